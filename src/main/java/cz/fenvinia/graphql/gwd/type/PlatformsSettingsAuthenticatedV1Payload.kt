/*
 * Keeps a schema object type, named and otherwise empty, in the companion's public type.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.ObjectType

class PlatformsSettingsAuthenticatedV1Payload {
  companion object {
    val type: ObjectType = ObjectType.Builder(
        name = "PlatformsSettingsAuthenticatedV1Payload"
    ).build()
  }
}
