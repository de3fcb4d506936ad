/*
 * Exposes the Apollo descriptor for the ZBoxDropOffGetLockerCapacityLockerV1Payload GraphQL object
 * type.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.ObjectType

class ZBoxDropOffGetLockerCapacityLockerV1Payload {
  companion object {
    val type: ObjectType = ObjectType.Builder("ZBoxDropOffGetLockerCapacityLockerV1Payload").build()
  }
}
