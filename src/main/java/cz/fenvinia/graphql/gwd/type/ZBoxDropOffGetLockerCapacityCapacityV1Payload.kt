/*
 * Exposes the Apollo descriptor for the ZBoxDropOffGetLockerCapacityCapacityV1Payload GraphQL
 * object type.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.ObjectType

class ZBoxDropOffGetLockerCapacityCapacityV1Payload {
  companion object {
    val type: ObjectType = ObjectType.Builder("ZBoxDropOffGetLockerCapacityCapacityV1Payload").build()
  }
}
