/*
 * Exposes only the schema type descriptor for the locker-capacity address result and declares no
 * fields.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.ObjectType

class ZBoxDropOffGetLockerCapacityAddressV2Payload {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("ZBoxDropOffGetLockerCapacityAddressV2Payload").build()
  }
}
