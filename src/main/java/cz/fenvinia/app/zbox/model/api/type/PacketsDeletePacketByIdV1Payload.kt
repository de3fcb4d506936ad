/*
 * Has no constructor parameters or fields; the companion supplies one ObjectType, built from the
 * given name string.
 */
package cz.fenvinia.app.zbox.model.api.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 0)
class PacketsDeletePacketByIdV1Payload {
  companion object {
    val type: ObjectType = ObjectType.Builder("PacketsDeletePacketByIdV1Payload").build()
  }
}
