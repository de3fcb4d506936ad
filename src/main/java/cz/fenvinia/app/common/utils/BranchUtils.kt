package cz.fenvinia.app.common.utils

/**
 * A branch id as the pickup-point service names it: "I_" before the number ("1001" becomes "I_1001"); an id that
 * already has the prefix, and an empty one, stay as they are.
 */
fun String.toPickupPointId(): String = if (isEmpty() || startsWith("I_")) this else "I_$this"

/** The home branch id stored in the settings (-1 for none) as a pickup-point id, or "" when none is stored. */
fun Int.toCompatibleBranchId(): String = if (this < 0) "" else toString().toPickupPointId()
