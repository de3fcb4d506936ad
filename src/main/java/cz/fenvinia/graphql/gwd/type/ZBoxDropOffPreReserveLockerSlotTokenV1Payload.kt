/*
 * Declares a class whose private companion field holds an Apollo ObjectType for this type name.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.ObjectType

class ZBoxDropOffPreReserveLockerSlotTokenV1Payload {

  companion object {

    private val type: ObjectType =
      ObjectType.Builder("ZBoxDropOffPreReserveLockerSlotTokenV1Payload").build()
  }
}
