/*
 * Enumerates the pickup error codes that a GraphQL input can carry. Each constant holds the exact
 * string sent on the wire, and one extra constant catches values the client does not recognise.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.EnumType

enum class ZBoxPickupErrorCodesV2Input(val rawValue: String) {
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
  PickupOther("PickupOther"),
  PlatformOther("PlatformOther"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Schema-side list of the legal names; UNKNOWN__ is left out, so it is never a declared value
     * of the type.
     */
    val enumType = EnumType(
      "ZBoxPickupErrorCodesV2Input", listOf("PickupZBoxNotFound", "PickupZBoxConnectionFailed",
          "PickupSlotContainsAnotherShipment", "PickupSlotNotOpened", "PickupSlotEmpty",
          "PickupShipmentDamaged", "PickupGetTokenFailed", "PickupGetStateFailed",
          "PickupSlotOpenFailed", "PickupWrongZBox", "PickupTokenExpired", "PickupOther",
          "PlatformOther")
    )

    /**
     * Scans entries for an exact, case-sensitive match on rawValue; any other string, for example
     * "pickupother", yields UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String): ZBoxPickupErrorCodesV2Input = entries.find { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
