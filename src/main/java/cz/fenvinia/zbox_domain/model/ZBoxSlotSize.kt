/*
 * Lists the locker slot sizes, each with a one-letter shortcut.
 */
package cz.fenvinia.zbox_domain.model

enum class ZBoxSlotSize(
    val shortcut: String
) {
    SMALL("s"),
    MEDIUM("m"),
    LARGE("l"),
    COMPACT("c"),
    EXTRA_SMALL("x");

    /** The size as the backend names it: the shortcut in capitals ("S", "M", "L"). */
    val apiValue: String get() = shortcut.uppercase()

    companion object {
        fun fromShortcut(shortcut: String): ZBoxSlotSize? {
            // Matches without regard to case, so "S" and "s" both give SMALL. An unknown shortcut
            // gives null.
            return entries.firstOrNull { it.shortcut.equals(shortcut, ignoreCase = true) }
        }
    }
}
