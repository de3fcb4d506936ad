/*
 * Keeps no per-instance data; its companion holds one Apollo ObjectType created from a name string
 * identical to the class name.
 */
package cz.fenvinia.app.zbox.model.api.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

/**
 * Packets.Redirect parameter entity
 */
@StabilityInferred(parameters = 0)
class PacketsRedirectParametersParameterV1Payload {
  companion object {
    val type: ObjectType = ObjectType.Builder("PacketsRedirectParametersParameterV1Payload").build()
  }
}
