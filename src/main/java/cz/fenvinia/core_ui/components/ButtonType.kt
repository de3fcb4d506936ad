/*
 * Enum with two constants, PRIMARY and SECONDARY; being private, only this file can reference it.
 */
package cz.fenvinia.core_ui.components

private enum class ButtonType {
    PRIMARY,
    SECONDARY,
}
