package cz.fenvinia.app.zbox.model.api.type

import com.apollographql.apollo3.api.EnumType

/**
 * Mirror of the schema ErrorCodes enum; rawValue holds the exact string sent over the wire.
 */
enum class ErrorCodes(
  val rawValue: String
) {
  /**
   * Each rawValue equals its constant name, so name and rawValue agree for every case.
   */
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
   * UNKNOWN__ is used to represent all values added in the backend but not yet known by this client.
   * Note: this is a GraphQL specific workaround and should not be used in domain or presentation layer
   * Wrongly using it elsewhere might result in unreachable branches in `when` statements
   */
  UNKNOWN__("UNKNOWN__");

  /**
   * safeValueOf never throws: matching is case-sensitive, so an unmatched string such as
   * "pickupOther" maps to UNKNOWN__.
   */
  companion object {
    /**
     * values leaves out UNKNOWN__, as knownValues() does; keep both lists in step when codes are
     * added.
     */
    val type: EnumType =
        EnumType(
            name = "ErrorCodes",
            values = listOf("PickupZBoxNotFound", "PickupZBoxConnectionFailed",
                "PickupSlotContainsAnotherShipment", "PickupSlotNotOpened", "PickupSlotEmpty",
                "PickupShipmentDamaged", "PickupGetTokenFailed", "PickupGetStateFailed",
                "PickupSlotOpenFailed", "PickupWrongZBox", "PickupTokenExpired", "PickupSlotWet",
                "PickupOther", "PlatformOther"),
        )

    /**
     * Returns known values for [ErrorCodes]
     * Note: this is a GraphQL specific workaround and should not be used in domain or presentation layer
     */
    fun knownValues() = arrayOf(PickupZBoxNotFound, PickupZBoxConnectionFailed,
        PickupSlotContainsAnotherShipment, PickupSlotNotOpened, PickupSlotEmpty,
        PickupShipmentDamaged, PickupGetTokenFailed, PickupGetStateFailed, PickupSlotOpenFailed,
        PickupWrongZBox, PickupTokenExpired, PickupSlotWet, PickupOther, PlatformOther)

    /**
     * Returns the enum constant of this type with the specified [rawValue]
     * Note: this is a GraphQL specific workaround and should not be used in domain or presentation layer.
     */
    fun safeValueOf(rawValue: String) = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
