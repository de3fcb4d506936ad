/*
 * Holds the Apollo object-type descriptor named FoxboxDropoffFinishV1Payload, built without
 * fields.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.ObjectType

class FoxboxDropoffFinishV1Payload {
  companion object {
    val type: ObjectType = ObjectType.Builder("FoxboxDropoffFinishV1Payload").build()
  }
}
