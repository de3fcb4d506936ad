/*
 * Holds no instance data; its companion builds a single ObjectType from the class-name string and
 * exposes it as a shared property.
 */
package cz.fenvinia.app.zbox.model.api.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 0)
class PacketsTrackingSectionRecordFormattingArgumentV1Payload {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("PacketsTrackingSectionRecordFormattingArgumentV1Payload").build()
  }
}
