/*
 * GraphQL union for pre-reserving a Z-Box locker slot: the answer is either ErrorV1Payload or
 * ZBoxDropOffPreReserveLockerSlotV2Payload.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.UnionType

class IZBoxDropOffPreReserveLockerSlotV2Payload {
  companion object {
    val unionType: UnionType = UnionType(
      "IZBoxDropOffPreReserveLockerSlotV2Payload", ErrorV1Payload.type,
      ZBoxDropOffPreReserveLockerSlotV2Payload.type)
  }
}
