/*
 * Turns error code strings into enum constants through rawValue. fromRawValue searches the entries
 * in order and returns UNKNOWN__ for any string with no match, so decoding never throws on an
 * unlisted code.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.EnumType

/**
 * Each constant's rawValue is spelled the same as its name.
 */
enum class ErrorCodes(
  val rawValue: String,
) {
  PickupZBoxNotFound("PickupZBoxNotFound"),
  PickupZBoxConnectionFailed("PickupZBoxConnectionFailed"),
  PickupSlotContainsAnotherShipment("PickupSlotContainsAnotherShipment"),
  PickupSlotNotOpened("PickupSlotNotOpened"),
  PickupSlotEmpty("PickupSlotEmpty"),
  PickupShipmentDamaged("PickupShipmentDamaged"),
  PickupGetTokenFailed("PickupGetTokenFailed"),
  PickupGetStateFailed("PickupGetStateFailed"),
  PickupSlotOpenFailed("PickupSlotOpenFailed"),
  PickupWrongZBox("PickupWrongZBox"),
  PickupTokenExpired("PickupTokenExpired"),
  PickupSlotWet("PickupSlotWet"),
  PickupOther("PickupOther"),
  PlatformOther("PlatformOther"),
  /**
   * An enum value that is not present in the current schema of this client.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Lists every constant except UNKNOWN__, which exists only on the client. A constant added
     * above also needs its string added here.
     */
    val type: EnumType = EnumType(
      name = "ErrorCodes",
      values = listOf("PickupZBoxNotFound", "PickupZBoxConnectionFailed",
          "PickupSlotContainsAnotherShipment", "PickupSlotNotOpened", "PickupSlotEmpty",
          "PickupShipmentDamaged", "PickupGetTokenFailed", "PickupGetStateFailed",
          "PickupSlotOpenFailed", "PickupWrongZBox", "PickupTokenExpired", "PickupSlotWet",
          "PickupOther", "PlatformOther")
    )

    /**
     * The match is exact and case-sensitive, so "pickupother" returns UNKNOWN__, not PickupOther.
     */
    fun fromRawValue(rawValue: String): ErrorCodes = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
