/*
 * Exposes only the schema type descriptor for the cancel-reservation result and declares no fields
 * of its own.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.ObjectType

class ZBoxDropOffCancelReservationV2Payload {
  companion object {
    val type: ObjectType = ObjectType.Builder("ZBoxDropOffCancelReservationV2Payload").build()
  }
}
