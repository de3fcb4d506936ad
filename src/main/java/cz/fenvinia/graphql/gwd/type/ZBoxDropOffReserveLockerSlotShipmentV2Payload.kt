/*
 * One shared Apollo ObjectType, built once, names the reservation shipment payload GraphQL type.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.ObjectType

class ZBoxDropOffReserveLockerSlotShipmentV2Payload {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("ZBoxDropOffReserveLockerSlotShipmentV2Payload").build()
  }
}
