/*
 * Clears the stored user account from the local database only. It makes no remote call of its own.
 */
package cz.fenvinia.profile_domain.use_case.account

import cz.fenvinia.profile_domain.datasource.db.ProfileUserAccountDatabaseDataSource

class DeleteAccountFromLocalDatabaseUseCase(
        private val userAccountDatabaseDataSource: ProfileUserAccountDatabaseDataSource
) {
    suspend fun execute() {
        userAccountDatabaseDataSource.clearUserAccount()
    }
}
