/*
 * Holds the Apollo ObjectType descriptor whose name matches the schema's
 * BranchesCapacitySlotsOccupancyV1Payload type.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.ObjectType

class BranchesCapacitySlotsOccupancyV1Payload {
  companion object {
    val type: ObjectType = ObjectType.Builder("BranchesCapacitySlotsOccupancyV1Payload").build()
  }
}
