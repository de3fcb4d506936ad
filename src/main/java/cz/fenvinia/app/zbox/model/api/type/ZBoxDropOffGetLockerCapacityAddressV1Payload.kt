/*
 * Holds the Apollo GraphQL object type descriptor for this payload, built once in the companion
 * from its type name.
 */
package cz.fenvinia.app.zbox.model.api.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 0)
class ZBoxDropOffGetLockerCapacityAddressV1Payload {
  companion object {
    public val type: ObjectType = ObjectType.Builder("ZBoxDropOffGetLockerCapacityAddressV1Payload").build()
  }
}
