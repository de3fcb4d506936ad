/*
 * Exposes the Apollo descriptor for the ZBoxDropOffCreateShipmentV1Payload object type.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.ObjectType

class ZBoxDropOffCreateShipmentV1Payload {
  companion object {
    val type: ObjectType = ObjectType.Builder("ZBoxDropOffCreateShipmentV1Payload").build()
  }
}
