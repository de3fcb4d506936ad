/*
 * One shared Apollo ObjectType names the capacity lookup's locker payload GraphQL type.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.ObjectType

class ZBoxDropOffGetLockerCapacityLockerV2Payload {
  companion object {
    val type: ObjectType = ObjectType.Builder("ZBoxDropOffGetLockerCapacityLockerV2Payload").build()
  }
}
