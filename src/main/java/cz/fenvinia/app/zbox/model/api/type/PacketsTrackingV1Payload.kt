/*
 * Declares no fields; its companion only exposes an Apollo ObjectType descriptor named after the
 * tracking payload.
 */
package cz.fenvinia.app.zbox.model.api.type

import com.apollographql.apollo3.api.ObjectType

@Suppress("EnumEntryName", "RedundantVisibilityModifier")
class PacketsTrackingV1Payload {
  companion object {
    val type: ObjectType = ObjectType.Builder("PacketsTrackingV1Payload").build()
  }
}
