/*
 * Declares no fields; its companion only exposes an Apollo ObjectType descriptor for the
 * authenticated platform settings payload.
 */
package cz.fenvinia.app.zbox.model.api.type

import com.apollographql.apollo3.api.ObjectType

@Suppress("EnumEntryName", "RedundantVisibilityModifier")
class PlatformsSettingsAuthenticatedV1Payload {
  companion object {
    val type: ObjectType = ObjectType.Builder("PlatformsSettingsAuthenticatedV1Payload").build()
  }
}
