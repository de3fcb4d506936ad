/*
 * Holds the Apollo object-type descriptor for FoxboxPickupInitV1Payload, built without fields.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.ObjectType

class FoxboxPickupInitV1Payload {
  companion object {
    val type: ObjectType = ObjectType.Builder("FoxboxPickupInitV1Payload").build()
  }
}
