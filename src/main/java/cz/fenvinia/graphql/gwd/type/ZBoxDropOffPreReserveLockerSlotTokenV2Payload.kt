/*
 * One shared Apollo ObjectType, built once, names the pre-reservation token payload GraphQL type.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.ObjectType

class ZBoxDropOffPreReserveLockerSlotTokenV2Payload {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("ZBoxDropOffPreReserveLockerSlotTokenV2Payload").build()
  }
}
