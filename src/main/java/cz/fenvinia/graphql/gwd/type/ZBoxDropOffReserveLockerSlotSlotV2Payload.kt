/*
 * One shared Apollo ObjectType names the slot reservation's slot payload GraphQL type.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.ObjectType

class ZBoxDropOffReserveLockerSlotSlotV2Payload {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("ZBoxDropOffReserveLockerSlotSlotV2Payload").build()
  }
}
