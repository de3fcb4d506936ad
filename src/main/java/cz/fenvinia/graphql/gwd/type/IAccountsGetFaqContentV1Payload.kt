/*
 * Declares a union of ErrorV1Payload and AccountsGetFaqContentV1Payload, so a result may be either
 * member.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.UnionType

class IAccountsGetFaqContentV1Payload {
  companion object {
    val type: UnionType = UnionType(
        "IAccountsGetFaqContentV1Payload",
            ErrorV1Payload.type,
            AccountsGetFaqContentV1Payload.type
      )
  }
}
