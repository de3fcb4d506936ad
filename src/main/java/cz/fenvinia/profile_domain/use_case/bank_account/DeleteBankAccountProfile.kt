/*
 * Deletes a bank account from the user's profile on the backend and, on success, removes it from
 * the locally stored user account. The request is built the same way as in the add case, from the
 * device id in app settings plus the country and number, and is sent through the backend use case
 * executor. The executor's result, success or failure, is returned to the caller as it is.
 */
package cz.fenvinia.profile_domain.use_case.bank_account

import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.errorhandling.ErrorStatus
import cz.fenvinia.core.setting.repository.AppSettingRepository
import cz.fenvinia.core.util.BackendUseCaseExecutor
import cz.fenvinia.profile_domain.datasource.db.ProfileUserAccountDatabaseDataSource
import cz.fenvinia.profile_domain.datasource.remote.ProfileBankAccountDataSource
import cz.fenvinia.profile_domain.model.bank.ProfileBankAccountInput

class DeleteBankAccountProfile(
    private val backendUseCaseExecutor: BackendUseCaseExecutor,
    private val profileRemoteDataSource: ProfileBankAccountDataSource,
    private val appSettingRepository: AppSettingRepository,
    private val userAccountDatabaseDataSource: ProfileUserAccountDatabaseDataSource,
) {

    suspend fun deleteBankAccount(bankCountry: String, bankAccountNumber: String): Resource2<*, ErrorStatus> {
        val settings = appSettingRepository.getAppSetting()
        val profileBankAccountImportInput = ProfileBankAccountInput(
            settings.getDeviceIdHexString(),
            bankCountry,
            bankAccountNumber
        )
        val useCaseResult = backendUseCaseExecutor.execute {
            profileRemoteDataSource.deleteProfilePhoneNumberBankAccount(profileBankAccountImportInput)
        }
        // Local data changes only after the backend reports success, so a failed call leaves the
        // stored list unchanged.
        if(useCaseResult is Resource2.Success) {
            updateBankAccountsIfApiResponseSuccessful(bankAccountNumber)
        }
        return useCaseResult
    }

    /**
     * Remove bank account from profile user account
     */
    private suspend fun updateBankAccountsIfApiResponseSuccessful(bankAccountNumber: String) {
        val account = userAccountDatabaseDataSource.getUserAccount()
        // Entries are matched on account number alone and bankCountry is not compared, so every
        // stored entry with that number is removed.
        val bankAccounts = account?.bankAccounts?.filter { it.bankAccount != bankAccountNumber } ?: emptyList()

        // With no stored account, the empty-list fallback is never written, because copy runs only
        // on a non-null account.
        account?.copy(bankAccounts = bankAccounts)?.let {
            userAccountDatabaseDataSource.updatePhoneNumber(it)
        }
    }
}
