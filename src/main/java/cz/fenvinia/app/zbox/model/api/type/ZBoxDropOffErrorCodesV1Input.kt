/*
 * Maps error code strings to enum constants, and each constant keeps its wire string in rawValue.
 * The companion's EnumType lists the same 25 names as the known constants and leaves out
 * UNKNOWN__. knownValues returns those 25 constants in declaration order. safeValueOf turns a raw
 * string into a constant and falls back to UNKNOWN__ instead of throwing.
 */
package cz.fenvinia.app.zbox.model.api.type

import com.apollographql.apollo3.api.EnumType

/**
 * Each rawValue is identical to its constant's name, so a lookup string must match it exactly,
 * including case.
 */
enum class ZBoxDropOffErrorCodesV1Input(val rawValue: String) {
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
    PlatformOther("PlatformOther"),
    PlatformDropOffReservationLimitReached("PlatformDropOffReservationLimitReached"),
    /**
     * UNKNOWN__ stands for any unlisted string; it is absent from the EnumType values and from
     * knownValues, but values() still contains it.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * When a code is added or removed, keep this name list in step with the constants above
         * and with knownValues.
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
         * Builds a new array on every call, so a caller can change the returned array without
         * affecting later calls.
         */
        fun knownValues(): Array<ZBoxDropOffErrorCodesV1Input> {
            return arrayOf(DropOffZBoxNotFound, DropOffWrongBox, DropOffZBoxFull, DropOffZBoxConnectionFailed, DropOffGetCapacityFailed, DropOffChangeSizeFailed, DropOffCreateReservationFailed, DropOffGetStateFailed, DropOffSlotOpenFailed, DropOffSlotNotOpened, DropOffSlotWet, DropOffSlotDamaged, DropOffCancelFailed, DropOffShipmentNotFit, DropOffShipmentDamaged, DropOffSlotContainsShipment, DropOffCreateShipmentFailed, DropOffUpdateShipmentFailed, DropOffScanFailed, DropOffGetTokenFailed, DropOffShipmentNotInserted, DropOffTokenInvalid, DropOffOther, PlatformOther, PlatformDropOffReservationLimitReached)
        }

        fun safeValueOf(rawValue: String): ZBoxDropOffErrorCodesV1Input {
            // Scans the constants in order, allocating a fresh values() array each time, and
            // matches rawValue by exact comparison. For example, "DropOffSlotWet" gives
            // DropOffSlotWet, "dropoffslotwet" gives UNKNOWN__, and the literal "UNKNOWN__" also
            // maps to UNKNOWN__.
            return values().find { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
