/*
 * Union descriptor for verification SMS results, resolving to ErrorV1Payload or
 * AccountsSendVerificationSmsV1Payload.
 */
package cz.fenvinia.graphql.gwa.type

import com.apollographql.apollo.api.UnionType

class IAccountsSendVerificationSmsV1Payload {
    companion object {
        val type = UnionType("IAccountsSendVerificationSmsV1Payload", ErrorV1Payload.objectType,
        AccountsSendVerificationSmsV1Payload.objectType)
    }
}
