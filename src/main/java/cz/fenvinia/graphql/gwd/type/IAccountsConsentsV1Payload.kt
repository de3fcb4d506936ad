/*
 * Declares a union of ErrorV1Payload and AccountsConsentsV1Payload, so a result may be either
 * member.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.UnionType

class IAccountsConsentsV1Payload {
  companion object {
    val type: UnionType = UnionType(
        "IAccountsConsentsV1Payload",
            ErrorV1Payload.type,
            AccountsConsentsV1Payload.type
      )
  }
}
