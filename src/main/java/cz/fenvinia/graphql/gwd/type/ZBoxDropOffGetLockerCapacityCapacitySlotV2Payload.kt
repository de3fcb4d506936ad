/*
 * One shared Apollo ObjectType, built once, names the capacity slot payload GraphQL type.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.ObjectType

class ZBoxDropOffGetLockerCapacityCapacitySlotV2Payload {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("ZBoxDropOffGetLockerCapacityCapacitySlotV2Payload").build()
  }
}
