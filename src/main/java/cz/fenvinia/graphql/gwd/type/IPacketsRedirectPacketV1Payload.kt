/*
 * Union of ErrorV1Payload and PacketsRedirectPacketV1Payload, held as a static type.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.UnionType

class IPacketsRedirectPacketV1Payload {
  companion object {
    val type: UnionType = UnionType("IPacketsRedirectPacketV1Payload", ErrorV1Payload.type, PacketsRedirectPacketV1Payload.type)
  }
}
