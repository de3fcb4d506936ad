/*
 * Declares no fields; its companion only exposes an Apollo ObjectType descriptor for the
 * unauthenticated platform settings payload.
 */
package cz.fenvinia.app.zbox.model.api.type

import com.apollographql.apollo3.api.ObjectType

@Suppress("EnumEntryName", "RedundantVisibilityModifier")
class PlatformsSettingsUnauthenticatedV1Payload {
  companion object {
    val type: ObjectType = ObjectType.Builder("PlatformsSettingsUnauthenticatedV1Payload").build()
  }
}
