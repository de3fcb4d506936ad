/*
 * Union of ErrorV1Payload and PacketsAssignPacketV1Payload, as a static type.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.UnionType

class IPacketsAssignPacketV1Payload {
  companion object {
    val type: UnionType = UnionType("IPacketsAssignPacketV1Payload", ErrorV1Payload.type, PacketsAssignPacketV1Payload.type)
  }
}
