/*
 * Carries no fields of its own; the companion supplies one shared ObjectType built from the
 * class-name string.
 */
package cz.fenvinia.app.zbox.model.api.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 0)
class PacketsRedirectParametersV1Payload {
  companion object {
    val type: ObjectType = ObjectType.Builder("PacketsRedirectParametersV1Payload").build()
  }
}
