/*
 * GraphQL union for point detail results, holding either ErrorV1Payload or
 * PointsGetPointDetailV1Payload.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.UnionType

class IPointsGetPointDetailV1Payload {
  companion object {
    val unionType: UnionType = UnionType(
      "IPointsGetPointDetailV1Payload", ErrorV1Payload.type,
      PointsGetPointDetailV1Payload.type)
  }
}
