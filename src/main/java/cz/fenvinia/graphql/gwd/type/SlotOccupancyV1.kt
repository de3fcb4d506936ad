/*
 * Exposes the Apollo descriptor naming the SlotOccupancyV1 GraphQL object type.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.ObjectType

class SlotOccupancyV1 {
  companion object {
    val type: ObjectType = ObjectType.Builder("SlotOccupancyV1").build()
  }
}
