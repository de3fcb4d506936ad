/*
 * Union descriptor whose results are either ErrorV1Payload or AccountsGetBasicConsentsV1Payload,
 * so callers must handle both shapes.
 */
package cz.fenvinia.graphql.gwa.type

import com.apollographql.apollo.api.UnionType

class IAccountsGetBasicConsentsV1Payload {
    companion object {
        val type = UnionType("IAccountsGetBasicConsentsV1Payload", ErrorV1Payload.objectType,
        AccountsGetBasicConsentsV1Payload.objectType)
    }
}
