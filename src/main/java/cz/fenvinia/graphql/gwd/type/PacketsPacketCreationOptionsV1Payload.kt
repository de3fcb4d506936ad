/*
 * Provides a name-only ObjectType descriptor for this payload, created when the companion
 * initializes.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.ObjectType

class PacketsPacketCreationOptionsV1Payload {
  companion object {
    val objectType: ObjectType = ObjectType
        .Builder("PacketsPacketCreationOptionsV1Payload")
        .build()
  }
}
