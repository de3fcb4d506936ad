/*
 * Declares no fields; its companion only exposes an Apollo ObjectType descriptor for the points
 * redirection address payload.
 */
package cz.fenvinia.app.zbox.model.api.type

import com.apollographql.apollo3.api.ObjectType

@Suppress("EnumEntryName", "RedundantVisibilityModifier")
class PointsRedirectionInfoAddressV1Payload {
  companion object {
    val type: ObjectType = ObjectType.Builder("PointsRedirectionInfoAddressV1Payload").build()
  }
}
