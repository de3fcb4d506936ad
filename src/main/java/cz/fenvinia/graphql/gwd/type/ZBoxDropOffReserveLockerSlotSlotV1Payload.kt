/*
 * Defines a named Apollo ObjectType for the slot part of the reserve-slot payload, built once per
 * class load.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.ObjectType

class ZBoxDropOffReserveLockerSlotSlotV1Payload {
  companion object {
    val type: ObjectType = ObjectType.Builder("ZBoxDropOffReserveLockerSlotSlotV1Payload").build()
  }
}
