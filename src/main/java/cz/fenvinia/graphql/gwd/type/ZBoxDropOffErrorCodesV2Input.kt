/*
 * Enumerates the drop-off error codes a client can report, each constant carrying the exact string
 * used on the wire. The companion pairs a schema descriptor listing every known code with
 * fromRawValue, which maps a received string back to its constant.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.EnumType

enum class ZBoxDropOffErrorCodesV2Input(
  val rawValue: String
) {
  DropOffZBoxNotFound("DropOffZBoxNotFound"),
  DropOffZBoxFull("DropOffZBoxFull"),
  DropOffZBoxConnectionFailed("DropOffZBoxConnectionFailed"),
  DropOffGetCapacityFailed("DropOffGetCapacityFailed"),
  DropOffChangeSizeFailed("DropOffChangeSizeFailed"),
  DropOffCreateReservationFailed("DropOffCreateReservationFailed"),
  DropOffGetStateFailed("DropOffGetStateFailed"),
  DropOffSlotOpenFailed("DropOffSlotOpenFailed"),
  DropOffSlotNotOpened("DropOffSlotNotOpened"),
  DropOffSlotDamaged("DropOffSlotDamaged"),
  DropOffCancelFailed("DropOffCancelFailed"),
  DropOffSlotContainsShipment("DropOffSlotContainsShipment"),
  DropOffCreateShipmentFailed("DropOffCreateShipmentFailed"),
  DropOffUpdateShipmentFailed("DropOffUpdateShipmentFailed"),
  DropOffGetTokenFailed("DropOffGetTokenFailed"),
  DropOffShipmentNotInserted("DropOffShipmentNotInserted"),
  DropOffTokenInvalid("DropOffTokenInvalid"),
  DropOffOther("DropOffOther"),
  PlatformOther("PlatformOther"),
  PlatformDropOffReservationLimitReached("PlatformDropOffReservationLimitReached"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The list follows the declared constants in the same order and leaves out UNKNOWN__, which is
     * not a schema value, so adding a constant means adding its string here as well.
     */
    val type: EnumType = EnumType("ZBoxDropOffErrorCodesV2Input", listOf("DropOffZBoxNotFound",
        "DropOffZBoxFull", "DropOffZBoxConnectionFailed", "DropOffGetCapacityFailed",
        "DropOffChangeSizeFailed", "DropOffCreateReservationFailed", "DropOffGetStateFailed",
        "DropOffSlotOpenFailed", "DropOffSlotNotOpened", "DropOffSlotDamaged",
        "DropOffCancelFailed", "DropOffSlotContainsShipment", "DropOffCreateShipmentFailed",
        "DropOffUpdateShipmentFailed", "DropOffGetTokenFailed", "DropOffShipmentNotInserted",
        "DropOffTokenInvalid", "DropOffOther", "PlatformOther",
        "PlatformDropOffReservationLimitReached"))

    /**
     * Scans every entry in a linear pass and compares rawValue exactly and case-sensitively:
     * "DropOffZBoxFull" yields DropOffZBoxFull, while "dropoffzboxfull" matches nothing.
     */
    fun safeValueOf(rawValue: String): ZBoxDropOffErrorCodesV2Input {
      for (enum in ZBoxDropOffErrorCodesV2Input.entries) {
        if (enum.rawValue == rawValue) return enum
      }

      // Any string that matches no constant ends up here rather than raising an error.
      return UNKNOWN__
    }
  }
}
