/*
 * Holds the Apollo object-type descriptor for FoxboxDropoffInitV1Payload, built without fields.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.ObjectType

class FoxboxDropoffInitV1Payload {
  companion object {
    val type: ObjectType = ObjectType.Builder("FoxboxDropoffInitV1Payload").build()
  }
}
