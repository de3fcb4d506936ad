/*
 * Holds the Apollo object-type descriptor named FoxboxDropoffOpenSlotV1Payload, built without
 * fields.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.ObjectType

class FoxboxDropoffOpenSlotV1Payload {
  companion object {
    val type: ObjectType = ObjectType.Builder("FoxboxDropoffOpenSlotV1Payload").build()
  }
}
