/*
 * Holds the Apollo object-type descriptor for FoxboxCheckStatusV1Payload, built without fields.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.ObjectType

class FoxboxCheckStatusV1Payload {
  companion object {
    val type: ObjectType = ObjectType.Builder("FoxboxCheckStatusV1Payload").build()
  }
}
