/*
 * Holds one dropdown entry: an id, a label and an optional icon resource.
 */
package cz.fenvinia.core_ui.components

import cz.fenvinia.core.model.UiText

data class DropDownItem(
    val id: String, val label: UiText, val leadingIcon: Int?
)
