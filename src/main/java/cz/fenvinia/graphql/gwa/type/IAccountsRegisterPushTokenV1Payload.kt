/*
 * Union descriptor for push token registration results, either ErrorV1Payload or
 * AccountsRegisterPushTokenV1Payload.
 */
package cz.fenvinia.graphql.gwa.type

import com.apollographql.apollo.api.UnionType

class IAccountsRegisterPushTokenV1Payload {
    companion object {
        val type = UnionType("IAccountsRegisterPushTokenV1Payload", ErrorV1Payload.objectType,
        AccountsRegisterPushTokenV1Payload.objectType)
    }
}
