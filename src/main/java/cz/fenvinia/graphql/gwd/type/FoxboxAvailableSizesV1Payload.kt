/*
 * Holds the Apollo object-type descriptor named FoxboxAvailableSizesV1Payload, built without
 * fields.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.ObjectType

class FoxboxAvailableSizesV1Payload {
  companion object {
    val type: ObjectType = ObjectType.Builder("FoxboxAvailableSizesV1Payload").build()
  }
}
