/*
 * Declares no fields; its companion only exposes an Apollo ObjectType descriptor for the version
 * update description payload.
 */
package cz.fenvinia.app.zbox.model.api.type

import com.apollographql.apollo3.api.ObjectType

@Suppress("EnumEntryName", "RedundantVisibilityModifier")
class PlatformVersionInfoUpdateDescriptionV1Payload {
  companion object {
    val type: ObjectType = ObjectType.Builder("PlatformVersionInfoUpdateDescriptionV1Payload").build()
  }
}
