/*
 * GraphQL union for Z-Box drop-off error reports, holding ErrorV1Payload or
 * ZBoxDropOffErrorV2Payload.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.UnionType

class IZBoxDropOffErrorV2Payload {
  companion object {
    val unionType: UnionType = UnionType(
      "IZBoxDropOffErrorV2Payload", ErrorV1Payload.type,
      ZBoxDropOffErrorV2Payload.type)
  }
}
