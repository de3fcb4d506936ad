/*
 * GraphQL union for changing a Z-Box drop-off reservation: either ErrorV1Payload or
 * ZBoxDropOffChangeReservationV2Payload comes back.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.UnionType

class IZBoxDropOffChangeReservationV2Payload {
  companion object {
    val type: UnionType = UnionType(
      "IZBoxDropOffChangeReservationV2Payload", ErrorV1Payload.type,
      ZBoxDropOffChangeReservationV2Payload.type)
  }
}
