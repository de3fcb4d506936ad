/*
 * One shared Apollo ObjectType names the top-level slot pre-reservation payload GraphQL type.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.ObjectType

class ZBoxDropOffPreReserveLockerSlotV2Payload {
  companion object {
    val `type`: ObjectType = ObjectType.Builder("ZBoxDropOffPreReserveLockerSlotV2Payload").build()
  }
}
