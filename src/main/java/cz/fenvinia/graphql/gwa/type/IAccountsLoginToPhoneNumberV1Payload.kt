/*
 * Union descriptor for phone-number login results: either ErrorV1Payload or
 * AccountsLoginToPhoneNumberV1Payload, never both at once.
 */
package cz.fenvinia.graphql.gwa.type

import com.apollographql.apollo.api.UnionType

class IAccountsLoginToPhoneNumberV1Payload {
    companion object {
        val type = UnionType("IAccountsLoginToPhoneNumberV1Payload", ErrorV1Payload.objectType,
        AccountsLoginToPhoneNumberV1Payload.objectType)
    }
}
