/*
 * Union descriptor pairing ErrorV1Payload with AccountsLogoutV1Payload as the two possible logout
 * results.
 */
package cz.fenvinia.graphql.gwa.type

import com.apollographql.apollo.api.UnionType

class IAccountsLogoutV1Payload {
    companion object {
        val type = UnionType("IAccountsLogoutV1Payload", ErrorV1Payload.objectType, AccountsLogoutV1Payload.objectType)
    }
}
