/*
 * Sends an account address update to the remote profile source through the backend executor. When
 * that returns data, the new initials and address are copied into the locally stored account. The
 * field-wise entry point first loads the current phone-number profile, so fields the caller leaves
 * unset keep their stored values, and then hands off to the full update.
 */
package cz.fenvinia.profile_domain.use_case.account

import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.errorhandling.ErrorStatus
import cz.fenvinia.core.util.BackendUseCaseExecutor
import cz.fenvinia.profile_domain.datasource.db.ProfileUserAccountDatabaseDataSource
import cz.fenvinia.profile_domain.datasource.remote.ProfileUserAccountDataSource
import cz.fenvinia.profile_domain.model.user.ProfileAddress
import cz.fenvinia.profile_domain.model.user.ProfilePhoneNumberModel
import cz.fenvinia.profile_domain.model.user.ProfileUserUpdateAddressInput
import cz.fenvinia.profile_domain.model.user.ProfileUserUpdateAddressResponse

class UpdateAccountAddressProfile(
    private val profileRemoteDataSource: ProfileUserAccountDataSource,
    private val getPhoneNumberProfile: GetPhoneNumberProfile,
    private val databaseDataSource: ProfileUserAccountDatabaseDataSource,
    private val backendUseCaseExecutor: BackendUseCaseExecutor
) {

    /**
     * The remote result is returned as is, whether or not the local write happens.
     */
    suspend fun updateAccountAddress(updateAddressInput: ProfileUserUpdateAddressInput): Resource2<ProfileUserUpdateAddressResponse, ErrorStatus> {
        val inserted = backendUseCaseExecutor.execute {
            profileRemoteDataSource.updatePhoneNumberProfileAddress(updateAddressInput)
        }
        val response = inserted.data
        // The stored account is read even when the update returned no data
        val userAccount = databaseDataSource.getUserAccount()
        // The database changes only when both a response and a stored account exist, so a failed
        // update or an absent account leaves the database untouched.
        if (response != null && userAccount != null) {
            // The copy keeps every other stored field and replaces only initials and address,
            // which are built from the response.
            databaseDataSource.updatePhoneNumber(
                userAccount.copy(
                    initials = response.initials,
                    address = ProfileAddress(
                        fullName = response.fullName,
                        street = response.street,
                        city = response.city,
                        postalCode = response.postalCode
                    )
                )
            )
        }
        return inserted
    }

    suspend fun updateAccountAddressFields(
        street: String? = null,
        city: String? = null,
        postalCode: String? = null,
        fullName: String? = null,
    ): Resource2<ProfileUserUpdateAddressResponse, ErrorStatus> {
        // If this fetch yields no data, each field not passed in becomes an empty string.
        val profileModel: ProfilePhoneNumberModel? =
            getPhoneNumberProfile.fetchPhoneNumberProfile().data
        val existingAddress = profileModel?.address
        // A passed argument wins over the stored value. For example, passing only city = "Brno"
        // resends the stored fullName, streetLine (as street) and postalCode along with the new
        // city.
        return updateAccountAddress(
            updateAddressInput = ProfileUserUpdateAddressInput(
                fullName = fullName ?: existingAddress?.fullName ?: "",
                street = street ?: existingAddress?.streetLine ?: "",
                city = city ?: existingAddress?.city ?: "",
                postalCode = postalCode ?: existingAddress?.postalCode ?: ""
            )
        )
    }
}
