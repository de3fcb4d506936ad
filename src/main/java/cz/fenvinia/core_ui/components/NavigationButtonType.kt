package cz.fenvinia.core_ui.components

/** The type of navigation button.
 */
enum class NavigationButtonType {
    /**
     * None is the no-button case, so callers need no nullable type.
     */
    None,
    BackArrow,
}
