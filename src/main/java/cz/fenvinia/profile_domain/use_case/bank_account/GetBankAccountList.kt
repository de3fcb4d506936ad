/*
 * Serves the user's bank accounts from the locally stored user account when it has them. It falls
 * back to the backend otherwise, and writes a successful backend list back into that stored
 * account.
 */
package cz.fenvinia.profile_domain.use_case.bank_account

import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.errorhandling.ErrorStatus
import cz.fenvinia.core.util.BackendUseCaseExecutor
import cz.fenvinia.profile_domain.datasource.db.ProfileUserAccountDatabaseDataSource
import cz.fenvinia.profile_domain.datasource.remote.ProfileBankAccountDataSource
import cz.fenvinia.profile_domain.model.bank.ProfileBankAccountModel

class GetBankAccountList(
    private val backendUseCaseExecutor: BackendUseCaseExecutor,
    private val profileRemoteDataSource: ProfileBankAccountDataSource,
    private val userAccountDatabaseDataSource: ProfileUserAccountDatabaseDataSource
) {

    /**
     * Returns the cached bank accounts unless they are missing or [forceReload] is set;
     * otherwise fetches them from the backend and stores them in the cached user account.
     */
    suspend fun loadBankAccountList(forceReload: Boolean): Resource2<ProfileBankAccountModel, ErrorStatus> {
        val userAccount = userAccountDatabaseDataSource.getUserAccount()

        val bankAccounts = userAccount?.bankAccounts
        // An empty cached list is treated like a missing one, so a user with zero stored accounts
        // always triggers a backend call.
        if (!bankAccounts.isNullOrEmpty() && !forceReload) {
            return Resource2.Success(ProfileBankAccountModel(bankAccounts))
        }

        val result = backendUseCaseExecutor.execute { profileRemoteDataSource.getBankAccountList() }

        if (result is Resource2.Success) {
            result.data?.bankAccounts?.let {
                // If no user account is stored, or the response carries no list, nothing is
                // written locally; the backend result is still returned unchanged.
                userAccount?.copy(bankAccounts = it)?.let { updatedAccount ->
                    userAccountDatabaseDataSource.updatePhoneNumber(updatedAccount)
                }
            }
        }

        return result
    }
}
