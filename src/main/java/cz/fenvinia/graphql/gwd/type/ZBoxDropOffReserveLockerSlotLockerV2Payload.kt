/*
 * One shared Apollo ObjectType names the slot reservation's locker payload GraphQL type.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.ObjectType

class ZBoxDropOffReserveLockerSlotLockerV2Payload {
  companion object {
    val type: ObjectType = ObjectType.Builder("ZBoxDropOffReserveLockerSlotLockerV2Payload").build()
  }
}
