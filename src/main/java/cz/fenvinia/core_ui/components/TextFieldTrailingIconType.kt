/*
 * Trailing icon choices: no icon, or a button that clears the text.
 */
package cz.fenvinia.core_ui.components

enum class TextFieldTrailingIconType { NONE, CLEAR }
