package cz.fenvinia.profile_presentation.delete_account

/**
 * Delete-account screen state: the planned-deletion terms and the progress of the request and of
 * its cancellation.
 */
data class ProfileDeleteAccountState(
    val termsText: String = "",
    val isLoadingTerms: Boolean = true,
    val deleteAccountRequestInProgress: Boolean = false,
    val cancelDeleteAccountRequestInProgress: Boolean = false,
)
