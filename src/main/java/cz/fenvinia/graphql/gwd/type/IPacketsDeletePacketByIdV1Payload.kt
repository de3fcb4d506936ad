/*
 * Union of ErrorV1Payload and PacketsDeletePacketByIdV1Payload, held as a static type.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.UnionType

class IPacketsDeletePacketByIdV1Payload {
  companion object {
    val type: UnionType = UnionType("IPacketsDeletePacketByIdV1Payload", ErrorV1Payload.type, PacketsDeletePacketByIdV1Payload.type)
  }
}
