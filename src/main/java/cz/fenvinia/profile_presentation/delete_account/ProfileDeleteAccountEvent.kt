package cz.fenvinia.profile_presentation.delete_account

/**
 * User actions on the delete-account screens, handled by ProfileDeleteAccountViewModel.onEvent.
 */
sealed interface ProfileDeleteAccountEvent {

    data object DeleteAccountRequest : ProfileDeleteAccountEvent

    data object CancelDeleteAccountRequest : ProfileDeleteAccountEvent

    data object CancelButtonClicked : ProfileDeleteAccountEvent
}
