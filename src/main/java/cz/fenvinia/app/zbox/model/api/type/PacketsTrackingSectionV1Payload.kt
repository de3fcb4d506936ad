/*
 * Stores nothing per instance; the companion exposes a single shared ObjectType built from the
 * class-name string.
 */
package cz.fenvinia.app.zbox.model.api.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 0)
class PacketsTrackingSectionV1Payload {
  companion object {
    val type: ObjectType = ObjectType.Builder("PacketsTrackingSectionV1Payload").build()
  }
}
