/*
 * Declares no fields; its companion only exposes an Apollo ObjectType descriptor for payment
 * competition text.
 */
package cz.fenvinia.app.zbox.model.api.type

import com.apollographql.apollo3.api.ObjectType

@Suppress("EnumEntryName", "RedundantVisibilityModifier")
class PaymentsCompetitionDataTextV1Payload {
  companion object {
    val type: ObjectType = ObjectType.Builder("PaymentsCompetitionDataTextV1Payload").build()
  }
}
