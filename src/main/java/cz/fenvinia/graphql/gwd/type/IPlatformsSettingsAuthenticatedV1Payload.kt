/*
 * Declares a union resolving to ErrorV1Payload or PlatformsSettingsAuthenticatedV1Payload.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.UnionType

class IPlatformsSettingsAuthenticatedV1Payload {
  companion object {
    val type: UnionType = UnionType("IPlatformsSettingsAuthenticatedV1Payload", ErrorV1Payload.type, PlatformsSettingsAuthenticatedV1Payload.type)
  }
}
