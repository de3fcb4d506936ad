/*
 * GraphQL union for committing a Z-Box pickup, holding ErrorV1Payload or
 * ZBoxPickupCommitV2Payload.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.UnionType

class IZBoxPickupCommitV2Payload {
  companion object {
    val type: UnionType = UnionType(
      "IZBoxPickupCommitV2Payload", ErrorV1Payload.type,
      ZBoxPickupCommitV2Payload.type)
  }
}
