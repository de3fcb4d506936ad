/*
 * Holds the Apollo object-type descriptor named FoxboxPickupCancelV1Payload, built without fields.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.ObjectType

class FoxboxPickupCancelV1Payload {
  companion object {
    val type: ObjectType = ObjectType.Builder("FoxboxPickupCancelV1Payload").build()
  }
}
