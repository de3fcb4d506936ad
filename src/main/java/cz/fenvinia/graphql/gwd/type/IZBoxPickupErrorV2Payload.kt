/*
 * GraphQL union for Z-Box pickup error reports, holding ErrorV1Payload or
 * ZBoxPickupErrorV2Payload.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.UnionType

class IZBoxPickupErrorV2Payload {
  companion object {
    val unionType: UnionType = UnionType(
      "IZBoxPickupErrorV2Payload", ErrorV1Payload.type,
      ZBoxPickupErrorV2Payload.type)
  }
}
