/*
 * Fetches the profile's phone number, bank account and country data straight from the backend,
 * with no local caching.
 */
package cz.fenvinia.profile_domain.use_case.bank_account

import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.errorhandling.ErrorStatus
import cz.fenvinia.core.util.BackendUseCaseExecutor
import cz.fenvinia.profile_domain.datasource.remote.ProfileBankAccountDataSource
import cz.fenvinia.profile_domain.model.bank.ProfileAccountsPhoneNumberBankAccountCountriesModel

class GetBankAccountProfile(
    private val backendUseCaseExecutor: BackendUseCaseExecutor,
    private val profileRemoteDataSource: ProfileBankAccountDataSource
) {

    suspend fun fetchBankAccountProfile(): Resource2<ProfileAccountsPhoneNumberBankAccountCountriesModel, ErrorStatus> {
        // The executor's Resource2 is returned as is, so callers see its success or error status
        // directly.
        return backendUseCaseExecutor.execute { profileRemoteDataSource.getProfilePhoneNumberBankAccountCountries() }
    }
}
