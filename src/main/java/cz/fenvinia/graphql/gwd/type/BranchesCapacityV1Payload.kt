/*
 * The companion holds the Apollo ObjectType descriptor for BranchesCapacityV1Payload, built only
 * once.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.ObjectType

class BranchesCapacityV1Payload {
  companion object {
    val type: ObjectType = ObjectType.Builder("BranchesCapacityV1Payload").build()
  }
}
