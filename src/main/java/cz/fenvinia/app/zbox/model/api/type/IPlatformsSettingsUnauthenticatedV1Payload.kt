/*
 * Declares the GraphQL union IPlatformsSettingsUnauthenticatedV1Payload, so a result of this type
 * is either an ErrorV1Payload or a PlatformsSettingsUnauthenticatedV1Payload.
 */
package cz.fenvinia.app.zbox.model.api.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.UnionType

@StabilityInferred(parameters = 0)
class IPlatformsSettingsUnauthenticatedV1Payload {
  companion object {
    val type: UnionType = UnionType(
      "IPlatformsSettingsUnauthenticatedV1Payload",
        ErrorV1Payload.type,
        PlatformsSettingsUnauthenticatedV1Payload.type
    )
  }
}
