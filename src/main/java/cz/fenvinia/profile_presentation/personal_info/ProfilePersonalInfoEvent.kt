/*
 * The three button clicks the personal info screen passes to its view model's onEvent handler.
 */
package cz.fenvinia.profile_presentation.personal_info

sealed interface ProfilePersonalInfoEvent {

    data object EditPersonalProfileButtonClicked : ProfilePersonalInfoEvent

    data object DeleteAccountButtonClicked : ProfilePersonalInfoEvent

    data object DeleteAccountTermsButtonClicked : ProfilePersonalInfoEvent
}
