/*
 * Holds the Apollo object-type descriptor named FoxboxDropoffChangeSizeV1Payload, built without
 * fields.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.ObjectType

class FoxboxDropoffChangeSizeV1Payload {
  companion object {
    val type: ObjectType = ObjectType.Builder("FoxboxDropoffChangeSizeV1Payload").build()
  }
}
