/*
 * One shared Apollo ObjectType, built once, names the pre-reservation shipment payload GraphQL
 * type.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.ObjectType

class ZBoxDropOffPreReserveLockerSlotShipmentV2Payload {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("ZBoxDropOffPreReserveLockerSlotShipmentV2Payload").build()
  }
}
