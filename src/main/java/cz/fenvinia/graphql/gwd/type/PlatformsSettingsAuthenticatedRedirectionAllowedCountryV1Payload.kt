/*
 * Exposes a schema object type built with only its name, available as the companion's public type
 * field.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.ObjectType

class PlatformsSettingsAuthenticatedRedirectionAllowedCountryV1Payload {
  companion object {
    val type: ObjectType = ObjectType.Builder(
        name = "PlatformsSettingsAuthenticatedRedirectionAllowedCountryV1Payload"
    ).build()
  }
}
