/*
 * One shared Apollo ObjectType, built once, names the pre-reservation locker payload GraphQL type.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.ObjectType

class ZBoxDropOffPreReserveLockerSlotLockerV2Payload {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("ZBoxDropOffPreReserveLockerSlotLockerV2Payload").build()
  }
}
