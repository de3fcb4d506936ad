/*
 * One shared Apollo ObjectType, built once, names the pre-reservation slot payload GraphQL type.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.ObjectType

class ZBoxDropOffPreReserveLockerSlotSlotV2Payload {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("ZBoxDropOffPreReserveLockerSlotSlotV2Payload").build()
  }
}
