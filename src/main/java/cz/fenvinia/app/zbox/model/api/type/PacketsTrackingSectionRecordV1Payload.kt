/*
 * No per-instance state; the companion creates one ObjectType named like the class and reuses it.
 */
package cz.fenvinia.app.zbox.model.api.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 0)
class PacketsTrackingSectionRecordV1Payload {
  companion object {
    val type: ObjectType = ObjectType.Builder("PacketsTrackingSectionRecordV1Payload").build()
  }
}
