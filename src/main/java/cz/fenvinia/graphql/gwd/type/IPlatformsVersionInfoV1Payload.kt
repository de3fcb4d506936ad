/*
 * Union of ErrorV1Payload and PlatformsVersionInfoV1Payload, held as a static type.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.UnionType

class IPlatformsVersionInfoV1Payload {
  companion object {
    val type: UnionType = UnionType("IPlatformsVersionInfoV1Payload", ErrorV1Payload.type, PlatformsVersionInfoV1Payload.type)
  }
}
