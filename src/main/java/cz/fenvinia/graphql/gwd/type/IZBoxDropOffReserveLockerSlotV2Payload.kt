/*
 * GraphQL union for reserving a Z-Box locker slot: the answer is either ErrorV1Payload or
 * ZBoxDropOffReserveLockerSlotV2Payload.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.UnionType

class IZBoxDropOffReserveLockerSlotV2Payload {
  companion object {
    val unionType: UnionType = UnionType(
      "IZBoxDropOffReserveLockerSlotV2Payload", ErrorV1Payload.type,
      ZBoxDropOffReserveLockerSlotV2Payload.type)
  }
}
