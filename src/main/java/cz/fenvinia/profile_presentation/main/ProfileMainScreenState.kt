/*
 * Holds the immutable UI state of the profile main screen; every field has a default, so
 * ProfileMainScreenState() gives the initial state, with contactFormResult NONE.
 */
package cz.fenvinia.profile_presentation.main

import cz.fenvinia.profile_domain.model.contact_form.step_three.ProfileContactFormResult

data class ProfileMainScreenState(
    val isLoading: Boolean = false,
    val initials: String? = null,
    val name: String? = null,
    val phoneNumber: String? = null,
    val isAccountDeletionRequestPending: Boolean = false,
    val deleteAccountMessage: String = "",
    val appVersion: String? = null,
    val contactFormResult: ProfileContactFormResult = ProfileContactFormResult.NONE,
    val isResendingContactFormResult: Boolean = false,
    val showRedirectionSettings: Boolean = false,
)
