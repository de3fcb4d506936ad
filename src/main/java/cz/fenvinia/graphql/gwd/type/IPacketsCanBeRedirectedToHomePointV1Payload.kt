/*
 * Declares a union resolving to ErrorV1Payload or PacketsCanBeRedirectedToHomePointV1Payload.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.UnionType

class IPacketsCanBeRedirectedToHomePointV1Payload {
  companion object {
    val type: UnionType = UnionType("IPacketsCanBeRedirectedToHomePointV1Payload", ErrorV1Payload.type, PacketsCanBeRedirectedToHomePointV1Payload.type)
  }
}
