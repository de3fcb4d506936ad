/*
 * Holds the Apollo object-type descriptor named FoxboxDropoffCancelV1Payload, built without
 * fields.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.ObjectType

class FoxboxDropoffCancelV1Payload {
  companion object {
    val type: ObjectType = ObjectType.Builder("FoxboxDropoffCancelV1Payload").build()
  }
}
