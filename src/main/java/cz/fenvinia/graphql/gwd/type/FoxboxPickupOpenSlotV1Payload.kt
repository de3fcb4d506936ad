/*
 * Holds the Apollo object-type descriptor named FoxboxPickupOpenSlotV1Payload, built without
 * fields.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.ObjectType

class FoxboxPickupOpenSlotV1Payload {
  companion object {
    val type: ObjectType = ObjectType.Builder("FoxboxPickupOpenSlotV1Payload").build()
  }
}
