/*
 * Exposes the GraphQL object type for the pickup error result, built once by name.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.ObjectType

class ZBoxPickupErrorV2Payload {
  companion object {
    val type = ObjectType.Builder("ZBoxPickupErrorV2Payload").build()
  }
}
