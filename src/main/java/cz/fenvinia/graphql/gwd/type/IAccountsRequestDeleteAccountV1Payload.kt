/*
 * Declares a union resolving to ErrorV1Payload or AccountsRequestDeleteAccountV1Payload.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.UnionType

class IAccountsRequestDeleteAccountV1Payload {
  companion object {
    val type: UnionType = UnionType("IAccountsRequestDeleteAccountV1Payload", ErrorV1Payload.type, AccountsRequestDeleteAccountV1Payload.type)
  }
}
