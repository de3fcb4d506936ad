/*
 * Size options passed as buttonStyle in the button preview parameters.
 */
package cz.fenvinia.core_ui.components

enum class ButtonSize {
    LARGE,
    EXTRA_SMALL,
    TINY,
    COMPACT,
}
