/*
 * Stores nothing per instance; its companion holds one Apollo ObjectType, built once from a name
 * matching the class.
 */
package cz.fenvinia.app.zbox.model.api.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

/**
 * Packets.Redirect packet data entity
 */
@StabilityInferred(parameters = 0)
class PacketsRedirectPacketDataV1Payload {
  companion object {
    val type: ObjectType = ObjectType.Builder("PacketsRedirectPacketDataV1Payload").build()
  }
}
