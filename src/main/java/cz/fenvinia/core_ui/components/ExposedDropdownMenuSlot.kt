/*
 * Defines two constants, TextField and Dropdown, with no further behavior.
 */
package cz.fenvinia.core_ui.components

enum class ExposedDropdownMenuSlot { TextField, Dropdown }
