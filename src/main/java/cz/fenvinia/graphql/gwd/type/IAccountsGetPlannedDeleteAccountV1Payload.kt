/*
 * Declares a union resolving to ErrorV1Payload or AccountsGetPlannedDeleteAccountV1Payload.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.UnionType

class IAccountsGetPlannedDeleteAccountV1Payload {
  companion object {
    val type: UnionType = UnionType("IAccountsGetPlannedDeleteAccountV1Payload", ErrorV1Payload.type, AccountsGetPlannedDeleteAccountV1Payload.type)
  }
}
