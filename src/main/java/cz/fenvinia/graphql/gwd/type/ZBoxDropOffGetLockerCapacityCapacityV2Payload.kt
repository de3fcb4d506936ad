/*
 * One shared Apollo ObjectType names the capacity lookup's capacity payload GraphQL type.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.ObjectType

class ZBoxDropOffGetLockerCapacityCapacityV2Payload {
  companion object {
    val type: ObjectType = ObjectType.Builder("ZBoxDropOffGetLockerCapacityCapacityV2Payload").build()
  }
}
