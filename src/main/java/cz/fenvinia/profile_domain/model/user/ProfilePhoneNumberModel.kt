/*
 * Immutable profile snapshot that bundles contact data, a ProfileAddress, bank accounts,
 * account-deletion state, country and language, an optional nested Branch and a creation
 * timestamp. Its one derived property checks that both the address full name and the email are
 * non-empty.
 */
package cz.fenvinia.profile_domain.model.user

import java.time.OffsetDateTime
import timber.log.Timber

data class ProfilePhoneNumberModel(
    val mobileUserId: String,
    val email: String,
    val phone: String,
    val initials: String,
    val address: ProfileAddress,
    val bankAccounts: List<ProfileBankAccount>,
    val isDeleteAccountPending: Boolean,
    val deleteAccountMessage: String,
    val country: String,
    val language: String,
    val defaultBranch: Branch?,
    val createdOnUtc: OffsetDateTime
) {
    /**
     * This is a getter, so it recomputes and logs through Timber on every read. Only an empty
     * string counts as unfilled: a whitespace-only name or email passes, because isNotEmpty checks
     * length alone.
     */
    val isNameAndEmailFilled: Boolean
        get() {
            val nameFilled = address.fullName.isNotEmpty()
            val emailFilled = email.isNotEmpty()

            Timber.d("nameFilled: $nameFilled, emailFilled: $emailFilled")

            return nameFilled && emailFilled
        }

    /**
     * ProfileUserUpdateCountryResponse reuses this nested type, so changing its fields affects
     * both classes.
     */
    data class Branch(
        val id: String,
        val pointName: String,
        val address: BranchAddress
    ) {
        data class BranchAddress(
            val name: String,
            val street: String,
            val houseNumber: String,
            val postalCode: String,
            val city: String,
            val country: String
        )
    }
}
