/*
 * Provides the companion's public type: a schema object type given only its name.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.ObjectType

class PlatformsVersionInfoV1Payload {
  companion object {
    val type: ObjectType = ObjectType.Builder(
        name = "PlatformsVersionInfoV1Payload"
    ).build()
  }
}
