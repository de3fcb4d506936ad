/*
 * Union descriptor for email verification results, either ErrorV1Payload or
 * AccountsVerifyEmailV1Payload.
 */
package cz.fenvinia.graphql.gwa.type

import com.apollographql.apollo.api.UnionType

class IAccountsVerifyEmailV1Payload {
    companion object {
        val type = UnionType("IAccountsVerifyEmailV1Payload", ErrorV1Payload.objectType,
        AccountsVerifyEmailV1Payload.objectType)
    }
}
