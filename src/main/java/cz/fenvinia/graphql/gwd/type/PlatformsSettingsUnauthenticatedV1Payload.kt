/*
 * Publishes a schema object type made from its name alone through the companion object.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.ObjectType

class PlatformsSettingsUnauthenticatedV1Payload {
  companion object {
    val type: ObjectType = ObjectType.Builder(
        name = "PlatformsSettingsUnauthenticatedV1Payload"
    ).build()
  }
}
