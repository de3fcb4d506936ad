/*
 * Adds a bank account to the user's profile through the backend, then copies the result into the
 * locally stored user account. invoke reads the device id from app settings and sends it, with the
 * country and number, to the remote data source inside the backend use case executor. Only after a
 * success does it replace the stored account's bank account list with the list the backend
 * returned. A failure is returned unchanged, and the local store is left untouched.
 */
package cz.fenvinia.profile_domain.use_case.bank_account

import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.errorhandling.ErrorStatus
import cz.fenvinia.core.setting.repository.AppSettingRepository
import cz.fenvinia.core.util.BackendUseCaseExecutor
import cz.fenvinia.profile_domain.datasource.db.ProfileUserAccountDatabaseDataSource
import cz.fenvinia.profile_domain.datasource.remote.ProfileBankAccountDataSource
import cz.fenvinia.profile_domain.model.bank.ProfileBankAccountInput
import cz.fenvinia.profile_domain.model.user.ProfileBankAccount

class AddBankAccountProfile(
    private val backendUseCaseExecutor: BackendUseCaseExecutor,
    private val profileRemoteDataSource: ProfileBankAccountDataSource,
    private val appSettingRepository: AppSettingRepository,
    private val userAccountDatabaseDataSource: ProfileUserAccountDatabaseDataSource,
) {

    /**
     * On success this returns Success(true), not the backend payload, so callers learn only that
     * the add went through; the account list itself reaches them through the local store.
     */
    suspend operator fun invoke(bankCountry: String, bankAccountNumber: String): Resource2<*, ErrorStatus> {
        val settings = appSettingRepository.getAppSetting()
        val profileBankAccountImportInput = ProfileBankAccountInput(
            settings.getDeviceIdHexString(),
            bankCountry,
            bankAccountNumber
        )

        val useCaseResult = backendUseCaseExecutor.execute {
                profileRemoteDataSource.addPhoneNumberProfileBankAccount(profileBankAccountImportInput)
            }

        when (useCaseResult) {
            is Resource2.Success -> {
                // If the success carries null data or no account list, the stored list is replaced
                // with an empty list rather than kept as it was.
                val updatedBankAccounts = useCaseResult.data?.bankAccounts ?: emptyList()
                updateBankAccountsIfApiResponseSuccessful(updatedBankAccounts)
            }
            is Resource2.Failure -> {
                return useCaseResult
            }
        }
        return Resource2.Success(true)
    }

    /**
     * Update bank accounts in user account if they were successfully updated from API.
     * @param bankAccounts List of updated bank accounts.
     */
    private suspend fun updateBankAccountsIfApiResponseSuccessful(
        bankAccounts: List<ProfileBankAccount>,
    ) {
        // When no user account is stored, copy is skipped and nothing is written.
        val account = userAccountDatabaseDataSource.getUserAccount()
        account?.copy(bankAccounts = bankAccounts)?.let {
            userAccountDatabaseDataSource.updatePhoneNumber(it)
        }
    }
}
