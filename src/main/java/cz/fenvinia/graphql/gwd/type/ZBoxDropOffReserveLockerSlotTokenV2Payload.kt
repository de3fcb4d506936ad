/*
 * One shared Apollo ObjectType names the slot reservation's token payload GraphQL type.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.ObjectType

class ZBoxDropOffReserveLockerSlotTokenV2Payload {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("ZBoxDropOffReserveLockerSlotTokenV2Payload").build()
  }
}
