/*
 * Exposes the Apollo descriptor for the ZBoxDropOffGetLockerCapacityCapacitySlotV1Payload GraphQL
 * object type, with nothing else.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.ObjectType

class ZBoxDropOffGetLockerCapacityCapacitySlotV1Payload {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("ZBoxDropOffGetLockerCapacityCapacitySlotV1Payload").build()
  }
}
