/*
 * Slot sizes a cabinet layout can hold, each mapped to the number of grid columns it occupies.
 */
package cz.fenvinia.profile_presentation.debug.screens.zbox.model

enum class ZBoxSlotSizeData {
    SMALL,
    MEDIUM,
    LARGE,
    NOT_AVAILABLE,
    COMPACT,
    EXTRA_SMALL,
    ;

    val columnSpan: Int
        get() = when (this) {
            SMALL -> 1
            MEDIUM -> 2
            LARGE -> 4
            // Zero span leaves the running column unchanged for the next slot.
            NOT_AVAILABLE -> 0
            COMPACT -> 2
            EXTRA_SMALL -> 1
        }
}
