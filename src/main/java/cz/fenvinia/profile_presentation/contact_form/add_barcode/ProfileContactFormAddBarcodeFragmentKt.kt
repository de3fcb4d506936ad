/*
 * Fragment-result key on which the add-barcode fragment listens for a chosen barcode.
 */
package cz.fenvinia.profile_presentation.contact_form.add_barcode

const val PROFILE_CONTACT_FORM_SELECT_BARCODE_SCREEN_RESULT =
    "profile_contact_form_select_barcode_screen_result"
