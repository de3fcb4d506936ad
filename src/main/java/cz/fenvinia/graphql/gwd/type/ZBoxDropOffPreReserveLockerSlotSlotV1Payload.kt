/*
 * Declares a class whose private companion field holds an Apollo ObjectType for this type name.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.ObjectType

class ZBoxDropOffPreReserveLockerSlotSlotV1Payload {

  companion object {

    private val type: ObjectType =
      ObjectType.Builder("ZBoxDropOffPreReserveLockerSlotSlotV1Payload").build()
  }
}
