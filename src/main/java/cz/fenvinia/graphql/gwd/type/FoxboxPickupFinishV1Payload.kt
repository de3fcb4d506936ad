/*
 * Holds the Apollo object-type descriptor named FoxboxPickupFinishV1Payload, built without fields.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.ObjectType

class FoxboxPickupFinishV1Payload {
  companion object {
    val type: ObjectType = ObjectType.Builder("FoxboxPickupFinishV1Payload").build()
  }
}
