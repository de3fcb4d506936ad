/*
 * GraphQL union for cancelling a Z-Box drop-off reservation: either ErrorV1Payload or
 * ZBoxDropOffCancelReservationV2Payload comes back.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.UnionType

class IZBoxDropOffCancelReservationV2Payload {
  companion object {
    val type: UnionType = UnionType(
      "IZBoxDropOffCancelReservationV2Payload", ErrorV1Payload.type,
      ZBoxDropOffCancelReservationV2Payload.type)
  }
}
