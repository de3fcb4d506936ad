/*
 * Immutable result pairing a logout flag with a complete ProfilePhoneNumberModel.
 */
package cz.fenvinia.profile_domain.model.user

data class ProfileRequestDeleteAccountResponse(
    val shouldLogout: Boolean,
    val profilePhoneNumberModel: ProfilePhoneNumberModel
)
