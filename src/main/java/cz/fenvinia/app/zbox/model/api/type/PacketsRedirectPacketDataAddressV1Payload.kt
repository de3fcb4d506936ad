/*
 * Keeps no per-instance data; its companion creates one ObjectType descriptor whose name is the
 * same string as the class name.
 */
package cz.fenvinia.app.zbox.model.api.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

/**
 * Packets.Redirect packet data address entity
 */
@StabilityInferred(parameters = 0)
class PacketsRedirectPacketDataAddressV1Payload {
  companion object {
    /**
     * Created a single time and shared by every reader.
     */
    val type: ObjectType = ObjectType.Builder("PacketsRedirectPacketDataAddressV1Payload")
        .build()
  }
}
