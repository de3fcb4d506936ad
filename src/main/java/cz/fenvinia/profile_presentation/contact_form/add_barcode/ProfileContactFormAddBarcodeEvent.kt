/*
 * Closed set of events the screen's view model takes through onEvent. The fragment sends
 * UpdateBarcode from a fragment result and SaveMenuIdWithMenuIdCode from its navigation arguments.
 */
package cz.fenvinia.profile_presentation.contact_form.add_barcode

sealed interface ProfileContactFormAddBarcodeEvent {
    data object OpenSelectedPackage : ProfileContactFormAddBarcodeEvent
    data class SaveMenuIdWithMenuIdCode(val menuId: Int, val menuIdCode: String, val menuItemType: String) : ProfileContactFormAddBarcodeEvent
    data object NavigateToAddAttachment : ProfileContactFormAddBarcodeEvent
    data class UpdateBarcode(val newBarcode: String) : ProfileContactFormAddBarcodeEvent
    data class ValidateBarCode(val userInitiated: Boolean) : ProfileContactFormAddBarcodeEvent
}
