/*
 * One shared Apollo ObjectType names the top-level slot reservation payload GraphQL type.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.ObjectType

class ZBoxDropOffReserveLockerSlotV2Payload {
  companion object {
    val `type`: ObjectType = ObjectType.Builder("ZBoxDropOffReserveLockerSlotV2Payload").build()
  }
}
