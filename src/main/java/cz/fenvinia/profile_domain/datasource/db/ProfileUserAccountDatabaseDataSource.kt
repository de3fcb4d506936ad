/*
 * Declares local storage for the user account's phone number model, with a one-shot read,
 * clearing, updating, and an observable stream.
 */
package cz.fenvinia.profile_domain.datasource.db

import cz.fenvinia.profile_domain.model.user.ProfilePhoneNumberModel
import kotlinx.coroutines.flow.Flow

interface ProfileUserAccountDatabaseDataSource {
    suspend fun getUserAccount(): ProfilePhoneNumberModel?
    suspend fun clearUserAccount()

    suspend fun updatePhoneNumber(model: ProfilePhoneNumberModel)

    /**
     * Flow counterpart of getUserAccount.
     */
    fun observeUserAccount(): Flow<ProfilePhoneNumberModel?>
}
