/*
 * Union of ErrorV1Payload and PacketsTrackingV1Payload, as a static type.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.UnionType

class IPacketsTrackingV1Payload {
  companion object {
    val type: UnionType = UnionType("IPacketsTrackingV1Payload", ErrorV1Payload.type, PacketsTrackingV1Payload.type)
  }
}
