/*
 * One shared Apollo ObjectType, built once, names the reservation locker cabinet payload type.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.ObjectType

class ZBoxDropOffReserveLockerSlotLockerCabinetV2Payload {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("ZBoxDropOffReserveLockerSlotLockerCabinetV2Payload").build()
  }
}
