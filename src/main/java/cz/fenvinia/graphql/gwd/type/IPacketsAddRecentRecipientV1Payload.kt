/*
 * GraphQL union for adding a recent recipient: the response is either ErrorV1Payload or
 * PacketsAddRecentRecipientV1Payload.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.UnionType

class IPacketsAddRecentRecipientV1Payload {
  companion object {
    val unionType: UnionType = UnionType(
      "IPacketsAddRecentRecipientV1Payload", ErrorV1Payload.type,
      PacketsAddRecentRecipientV1Payload.type)
  }
}
