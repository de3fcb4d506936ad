/*
 * Exposes only the schema type descriptor for the change-reservation result and declares no fields
 * of its own.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.ObjectType

class ZBoxDropOffChangeReservationV2Payload {
  companion object {
    val type: ObjectType = ObjectType.Builder("ZBoxDropOffChangeReservationV2Payload").build()
  }
}
