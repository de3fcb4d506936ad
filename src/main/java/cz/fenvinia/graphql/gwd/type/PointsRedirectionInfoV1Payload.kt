/*
 * Exposes a schema object type whose builder gets just a name, via the companion.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.ObjectType

class PointsRedirectionInfoV1Payload {
  companion object {
    val type: ObjectType = ObjectType.Builder(
        name = "PointsRedirectionInfoV1Payload"
    ).build()
  }
}
