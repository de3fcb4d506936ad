/*
 * GraphQL union for listing recent recipients, resolving to ErrorV1Payload or
 * PacketsRecentRecipientsV1Payload.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.UnionType

class IPacketsRecentRecipientsV1Payload {
  companion object {
    val unionType: UnionType = UnionType(
      "IPacketsRecentRecipientsV1Payload", ErrorV1Payload.type,
      PacketsRecentRecipientsV1Payload.type)
  }
}
