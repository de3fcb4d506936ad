/*
 * Union descriptor whose results are either ErrorV1Payload or
 * AccountsRefreshPhoneNumberTokenV1Payload, so the error case needs checking before use.
 */
package cz.fenvinia.graphql.gwa.type

import com.apollographql.apollo.api.UnionType

class IAccountsRefreshPhoneNumberTokenV1Payload {
    companion object {
        val type = UnionType("IAccountsRefreshPhoneNumberTokenV1Payload", ErrorV1Payload.objectType,
        AccountsRefreshPhoneNumberTokenV1Payload.objectType)
    }
}
