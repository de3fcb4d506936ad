/*
 * Union of ErrorV1Payload and PointsRedirectionInfoV1Payload, held as a static type.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.UnionType

class IPointsRedirectionInfoV1Payload {
  companion object {
    val type: UnionType = UnionType("IPointsRedirectionInfoV1Payload", ErrorV1Payload.type, PointsRedirectionInfoV1Payload.type)
  }
}
