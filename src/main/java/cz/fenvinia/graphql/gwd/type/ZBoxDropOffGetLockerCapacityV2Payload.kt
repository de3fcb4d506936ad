/*
 * One shared Apollo ObjectType names the top-level capacity lookup payload GraphQL type.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.ObjectType

class ZBoxDropOffGetLockerCapacityV2Payload {
  companion object {
    val `type`: ObjectType = ObjectType.Builder("ZBoxDropOffGetLockerCapacityV2Payload").build()
  }
}
