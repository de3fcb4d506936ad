/*
 * Exposes the Apollo descriptor for the ZBoxDropOffCreateShipmentShipmentV1Payload GraphQL object
 * type.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.ObjectType

class ZBoxDropOffCreateShipmentShipmentV1Payload {
  companion object {
    val type: ObjectType = ObjectType.Builder("ZBoxDropOffCreateShipmentShipmentV1Payload").build()
  }
}
