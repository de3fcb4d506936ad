/*
 * Carries no instance data; only a shared ObjectType named with the literal string passed to its
 * builder.
 */
package cz.fenvinia.app.zbox.model.api.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 0)
class PacketsAssignPacketV1Payload {
  companion object {
    /**
     * Built once when the companion initializes and reused by every reference.
     */
    val type: ObjectType = ObjectType.Builder("PacketsAssignPacketV1Payload").build()
  }
}
