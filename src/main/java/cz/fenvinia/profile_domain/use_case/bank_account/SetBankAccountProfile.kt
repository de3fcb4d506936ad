/*
 * Sets the user's default bank account on the backend and mirrors that choice in the locally
 * stored user account only after a successful reply. setBankAccount builds the request with the
 * device id from app settings and sends it through the executor. It then calls the private helper,
 * which reloads the stored account and rewrites each bank account's default flag.
 */
package cz.fenvinia.profile_domain.use_case.bank_account

import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.errorhandling.ErrorStatus
import cz.fenvinia.core.setting.repository.AppSettingRepository
import cz.fenvinia.core.util.BackendUseCaseExecutor
import cz.fenvinia.profile_domain.datasource.db.ProfileUserAccountDatabaseDataSource
import cz.fenvinia.profile_domain.datasource.remote.ProfileBankAccountDataSource
import cz.fenvinia.profile_domain.model.bank.ProfileBankAccountInput

class SetBankAccountProfile(
    private val backendUseCaseExecutor: BackendUseCaseExecutor,
    private val profileRemoteDataSource: ProfileBankAccountDataSource,
    private val appSettingRepository: AppSettingRepository,
    private val userAccountDatabaseDataSource: ProfileUserAccountDatabaseDataSource
) {

    /**
     * Matching is by exact account string: with stored accounts A and B and number B, A becomes
     * non-default and B default; if none matches, all become non-default.
     */
    private suspend fun updateBankAccountsIfApiResponseSuccessful(bankAccountNumber: String) {
        val userAccount = userAccountDatabaseDataSource.getUserAccount()

        val updatedBankAccounts = userAccount?.bankAccounts?.map { profileBankAccount ->
            // Only the account with the given number is marked as default
            if (profileBankAccount.bankAccount == bankAccountNumber) {
                profileBankAccount.copy(isDefault = true)
            } else {
                profileBankAccount.copy(isDefault = false)
            }
        } ?: listOf()

        // With no stored user account nothing is saved, so the empty-list fallback above only
        // matters when the account exists but has no bank accounts.
        if (userAccount != null) {
            userAccountDatabaseDataSource.updatePhoneNumber(userAccount.copy(bankAccounts = updatedBankAccounts))
        }
    }

    suspend fun setBankAccount(
        bankCountry: String,
        bankAccountNumber: String
    ): Resource2<Boolean, ErrorStatus> {
        val deviceIdHexString = appSettingRepository.getAppSetting().deviceIdHexString
        val input = ProfileBankAccountInput(
            deviceIdHexString = deviceIdHexString,
            bankCountry = bankCountry,
            bankAccount = bankAccountNumber
        )
        val apiResponse = backendUseCaseExecutor.execute {
            profileRemoteDataSource.setProfileDefaultPhoneNumberBankAccount(input)
        }

        if (apiResponse is Resource2.Success) {
            updateBankAccountsIfApiResponseSuccessful(bankAccountNumber)
        }
        return apiResponse
    }
}
