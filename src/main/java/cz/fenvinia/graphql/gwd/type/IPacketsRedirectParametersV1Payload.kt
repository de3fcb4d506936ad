/*
 * Union of ErrorV1Payload and PacketsRedirectParametersV1Payload, held as a static type.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.UnionType

class IPacketsRedirectParametersV1Payload {
  companion object {
    val type: UnionType = UnionType("IPacketsRedirectParametersV1Payload", ErrorV1Payload.type, PacketsRedirectParametersV1Payload.type)
  }
}
