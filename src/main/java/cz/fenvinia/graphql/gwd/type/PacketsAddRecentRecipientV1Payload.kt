/*
 * Exposes only a schema object type descriptor under this name; instances hold no data.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.ObjectType

// Named type PacketsAddRecentRecipientV1Payload in the graphql schema
class PacketsAddRecentRecipientV1Payload {
  companion object {
    /**
     * Built once, on first access to the companion object.
     */
    val type: ObjectType = ObjectType.Builder("PacketsAddRecentRecipientV1Payload").build()
  }
}
