/*
 * Union descriptor for phone number verification results, either ErrorV1Payload or
 * AccountsVerifyPhoneNumberV1Payload.
 */
package cz.fenvinia.graphql.gwa.type

import com.apollographql.apollo.api.UnionType

class IAccountsVerifyPhoneNumberV1Payload {
    companion object {
        val type = UnionType("IAccountsVerifyPhoneNumberV1Payload", ErrorV1Payload.objectType,
        AccountsVerifyPhoneNumberV1Payload.objectType)
    }
}
