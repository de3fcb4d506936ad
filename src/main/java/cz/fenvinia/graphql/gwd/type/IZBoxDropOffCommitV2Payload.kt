/*
 * GraphQL union for committing a Z-Box drop-off, holding ErrorV1Payload or
 * ZBoxDropOffCommitV2Payload.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.UnionType

class IZBoxDropOffCommitV2Payload {
  companion object {
    val type: UnionType = UnionType(
      "IZBoxDropOffCommitV2Payload", ErrorV1Payload.type,
      ZBoxDropOffCommitV2Payload.type)
  }
}
