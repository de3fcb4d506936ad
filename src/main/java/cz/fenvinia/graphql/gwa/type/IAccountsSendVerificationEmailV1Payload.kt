/*
 * Union descriptor whose results are either ErrorV1Payload or
 * AccountsSendVerificationEmailV1Payload, so the error branch must be handled explicitly.
 */
package cz.fenvinia.graphql.gwa.type

import com.apollographql.apollo.api.UnionType

class IAccountsSendVerificationEmailV1Payload {
    companion object {
        val type = UnionType("IAccountsSendVerificationEmailV1Payload", ErrorV1Payload.objectType,
        AccountsSendVerificationEmailV1Payload.objectType)
    }
}
