/*
 * Holds no instance fields; its companion exposes one Apollo ObjectType descriptor, built once and
 * shared by all callers.
 */
package cz.fenvinia.app.zbox.model.api.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 0)
class PacketsCanBeRedirectedToHomePointV1Payload {
  companion object {
    val type: ObjectType = ObjectType.Builder("PacketsCanBeRedirectedToHomePointV1Payload").build()
  }
}
