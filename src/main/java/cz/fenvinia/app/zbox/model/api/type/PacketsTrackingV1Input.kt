/*
 * Carries one packet identifier as the input value for a packet tracking operation.
 */
package cz.fenvinia.app.zbox.model.api.type

@Suppress("EnumEntryName", "RedundantVisibilityModifier")
data class PacketsTrackingV1Input(
  val packetId: String,
)
