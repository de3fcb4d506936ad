/*
 * Declares a union of ErrorV1Payload and AccountsCancelDeleteAccountV1Payload, so a result may be
 * either member type.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.UnionType

class IAccountsCancelDeleteAccountV1Payload {
  companion object {
    val type: UnionType = UnionType(
        "IAccountsCancelDeleteAccountV1Payload",
            ErrorV1Payload.type,
            AccountsCancelDeleteAccountV1Payload.type
      )
  }
}
