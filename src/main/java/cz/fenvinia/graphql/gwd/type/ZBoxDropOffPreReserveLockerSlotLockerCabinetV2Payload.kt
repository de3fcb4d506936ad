/*
 * One shared Apollo ObjectType, built once, names the pre-reservation locker cabinet payload type.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.ObjectType

class ZBoxDropOffPreReserveLockerSlotLockerCabinetV2Payload {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("ZBoxDropOffPreReserveLockerSlotLockerCabinetV2Payload").build()
  }
}
