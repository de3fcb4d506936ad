/*
 * Union descriptor for consent update results, resolving to ErrorV1Payload or
 * AccountsUpdateBasicConsentsV1Payload.
 */
package cz.fenvinia.graphql.gwa.type

import com.apollographql.apollo.api.UnionType

class IAccountsUpdateBasicConsentsV1Payload {
    companion object {
        val type = UnionType("IAccountsUpdateBasicConsentsV1Payload", ErrorV1Payload.objectType,
        AccountsUpdateBasicConsentsV1Payload.objectType)
    }
}
