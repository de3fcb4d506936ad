/*
 * Holds everything the personal info screen renders. The defaults mark it as loading, with empty
 * profile fields and an all-blank address before any data is filled in.
 */
package cz.fenvinia.profile_presentation.personal_info

import cz.fenvinia.profile_domain.model.user.ProfileAddress

data class ProfilePersonalInfoState(
    val isSavingData: Boolean = false,
    val isLoading: Boolean = true,
    val initials: String = "",
    val fullName: String = "",
    val phone: String = "",
    val email: String = "",
    val address: ProfileAddress = ProfileAddress("", "", "", ""),
    val isAccountDeletionRequestPending: Boolean = false,
    val deleteAccountMessage: String = ""
)
