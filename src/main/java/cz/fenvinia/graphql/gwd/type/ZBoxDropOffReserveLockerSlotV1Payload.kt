package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.ObjectType

/**
 * Payload for the reserve locker slot.
 */
class ZBoxDropOffReserveLockerSlotV1Payload {
  companion object {
    /**
     * The builder name must match the schema type name exactly.
     */
    val type: ObjectType = ObjectType.Builder("ZBoxDropOffReserveLockerSlotV1Payload").build()
  }
}
