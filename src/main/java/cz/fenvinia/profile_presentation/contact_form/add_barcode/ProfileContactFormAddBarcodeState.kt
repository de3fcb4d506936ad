/*
 * Immutable state holder whose defaults give an empty barcode, no error message and a disabled
 * continue button.
 */
package cz.fenvinia.profile_presentation.contact_form.add_barcode

import cz.fenvinia.core.model.UiText

data class ProfileContactFormAddBarcodeState(
    val barcode: String = "",
    val errorMessage: UiText? = null,
    val isContinueButtonEnabled: Boolean = false,
    val menuId: Int = -1,
    val menuIdCode: String = "",
    val menuItemType: String = ""
)
