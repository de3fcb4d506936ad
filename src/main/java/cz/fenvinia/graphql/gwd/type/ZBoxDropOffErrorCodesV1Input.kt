/*
 * Maps the drop-off error codes of the GraphQL schema to Kotlin constants. Each constant keeps its
 * exact schema spelling in rawValue. The companion describes the enum to Apollo and turns raw
 * strings back into constants. Strings that match no code become UNKNOWN__.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.EnumType

/**
 * rawValue is the exact string used in GraphQL, and it equals the constant name for every entry.
 */
enum class ZBoxDropOffErrorCodesV1Input(
  val rawValue: String
) {
  DropOffZBoxNotFound("DropOffZBoxNotFound"),
  DropOffWrongBox("DropOffWrongBox"),
  DropOffZBoxFull("DropOffZBoxFull"),
  DropOffZBoxConnectionFailed("DropOffZBoxConnectionFailed"),
  DropOffGetCapacityFailed("DropOffGetCapacityFailed"),
  DropOffChangeSizeFailed("DropOffChangeSizeFailed"),
  DropOffCreateReservationFailed("DropOffCreateReservationFailed"),
  DropOffGetStateFailed("DropOffGetStateFailed"),
  DropOffSlotOpenFailed("DropOffSlotOpenFailed"),
  DropOffSlotNotOpened("DropOffSlotNotOpened"),
  DropOffSlotWet("DropOffSlotWet"),
  DropOffSlotDamaged("DropOffSlotDamaged"),
  DropOffCancelFailed("DropOffCancelFailed"),
  DropOffShipmentNotFit("DropOffShipmentNotFit"),
  DropOffShipmentDamaged("DropOffShipmentDamaged"),
  DropOffSlotContainsShipment("DropOffSlotContainsShipment"),
  DropOffCreateShipmentFailed("DropOffCreateShipmentFailed"),
  DropOffUpdateShipmentFailed("DropOffUpdateShipmentFailed"),
  DropOffScanFailed("DropOffScanFailed"),
  DropOffGetTokenFailed("DropOffGetTokenFailed"),
  DropOffShipmentNotInserted("DropOffShipmentNotInserted"),
  DropOffTokenInvalid("DropOffTokenInvalid"),
  DropOffOther("DropOffOther"),
  /**
   * Codes from here on carry the Platform prefix instead of DropOff.
   */
  PlatformOther("PlatformOther"),
  PlatformDropOffReservationLimitReached("PlatformDropOffReservationLimitReached"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists the 25 schema values in the same order as the constants, without UNKNOWN__.
     */
    val type: EnumType = EnumType(
      name = "ZBoxDropOffErrorCodesV1Input",
      values = listOf(
        "DropOffZBoxNotFound",
        "DropOffWrongBox",
        "DropOffZBoxFull",
        "DropOffZBoxConnectionFailed",
        "DropOffGetCapacityFailed",
        "DropOffChangeSizeFailed",
        "DropOffCreateReservationFailed",
        "DropOffGetStateFailed",
        "DropOffSlotOpenFailed",
        "DropOffSlotNotOpened",
        "DropOffSlotWet",
        "DropOffSlotDamaged",
        "DropOffCancelFailed",
        "DropOffShipmentNotFit",
        "DropOffShipmentDamaged",
        "DropOffSlotContainsShipment",
        "DropOffCreateShipmentFailed",
        "DropOffUpdateShipmentFailed",
        "DropOffScanFailed",
        "DropOffGetTokenFailed",
        "DropOffShipmentNotInserted",
        "DropOffTokenInvalid",
        "DropOffOther",
        "PlatformOther",
        "PlatformDropOffReservationLimitReached"
      )
    )

    /**
     * Scans entries in order and compares strings exactly, so case must match. For example,
     * "DropOffZBoxFull" returns DropOffZBoxFull, while "dropoffzboxfull" or any unlisted code
     * returns UNKNOWN__ instead of throwing.
     */
    fun fromRawValue(rawValue: String): ZBoxDropOffErrorCodesV1Input = entries.find { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
