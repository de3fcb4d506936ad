/*
 * Declares a union resolving to ErrorV1Payload or PlatformsSettingsUnauthenticatedV1Payload.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.UnionType

class IPlatformsSettingsUnauthenticatedV1Payload {
  companion object {
    val type: UnionType = UnionType("IPlatformsSettingsUnauthenticatedV1Payload", ErrorV1Payload.type, PlatformsSettingsUnauthenticatedV1Payload.type)
  }
}
