/*
 * Exposes the locally stored user account as a Flow taken straight from the database data source,
 * with no network call and no caching of its own.
 */
package cz.fenvinia.profile_domain.use_case.account

import cz.fenvinia.profile_domain.datasource.db.ProfileUserAccountDatabaseDataSource
import cz.fenvinia.profile_domain.model.user.ProfilePhoneNumberModel
import kotlinx.coroutines.flow.Flow

class GetPhoneNumberProfileFlow(private val userAccountDatabaseDataSource: ProfileUserAccountDatabaseDataSource) {

    fun getPhoneNumberProfile(): Flow<ProfilePhoneNumberModel?> {
        return userAccountDatabaseDataSource.observeUserAccount()
    }
}
