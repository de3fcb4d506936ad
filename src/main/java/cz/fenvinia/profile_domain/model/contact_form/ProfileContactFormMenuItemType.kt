/*
 * Maps menu item type strings to entries, falling back to UNKNOWN.
 */
package cz.fenvinia.profile_domain.model.contact_form

enum class ProfileContactFormMenuItemType(val value: String) {
    RECEIVER("receiver"),
    SENDER("sender"),
    NON_OF_THESE("non-of-these"),
    UNKNOWN("unknown");

    companion object {
        fun fromValue(value: String): ProfileContactFormMenuItemType {
            // The match is exact and case-sensitive: "sender" yields SENDER, while "Sender" yields
            // UNKNOWN.
            return entries.find { it.value == value } ?: UNKNOWN
        }
    }
}
