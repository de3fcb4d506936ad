/*
 * Declares no fields; its companion only exposes an Apollo ObjectType descriptor for the platform
 * version info payload.
 */
package cz.fenvinia.app.zbox.model.api.type

import com.apollographql.apollo3.api.ObjectType

@Suppress("EnumEntryName", "RedundantVisibilityModifier")
class PlatformsVersionInfoV1Payload {
  companion object {
    val type: ObjectType = ObjectType.Builder("PlatformsVersionInfoV1Payload").build()
  }
}
