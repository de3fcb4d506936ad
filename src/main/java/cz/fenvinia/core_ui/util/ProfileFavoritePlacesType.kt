/*
 * Lists the kinds of favorite place a profile can hold, or None.
 */
package cz.fenvinia.core_ui.util

enum class ProfileFavoritePlacesType {
    PickUpPoint,
    Zbox,
    None
}
