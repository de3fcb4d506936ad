/*
 * Holds, in a private companion field, an Apollo ObjectType for this GraphQL type name.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.ObjectType

class ZBoxDropOffPreReserveLockerSlotV1Payload {

  companion object {

    private val type: ObjectType =
      ObjectType.Builder("ZBoxDropOffPreReserveLockerSlotV1Payload").build()
  }
}
