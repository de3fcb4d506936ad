/*
 * Declares the GraphQL union IPlatformsVersionInfoV1Payload, whose result is either an
 * ErrorV1Payload or a PlatformsVersionInfoV1Payload.
 */
package cz.fenvinia.app.zbox.model.api.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.UnionType

@StabilityInferred(parameters = 0)
class IPlatformsVersionInfoV1Payload {
  companion object {
    val type: UnionType = UnionType(
      "IPlatformsVersionInfoV1Payload",
        ErrorV1Payload.type,
        PlatformsVersionInfoV1Payload.type
    )
  }
}
