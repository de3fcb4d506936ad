/*
 * Declares no fields; its companion only exposes an Apollo ObjectType descriptor for the points
 * redirection info payload.
 */
package cz.fenvinia.app.zbox.model.api.type

import com.apollographql.apollo3.api.ObjectType

@Suppress("EnumEntryName", "RedundantVisibilityModifier")
class PointsRedirectionInfoV1Payload {
  companion object {
    val type: ObjectType = ObjectType.Builder("PointsRedirectionInfoV1Payload").build()
  }
}
