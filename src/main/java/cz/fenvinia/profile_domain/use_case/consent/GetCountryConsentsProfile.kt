/*
 * Loads the country consents for the profile. It passes the caller's input straight to the
 * consents data store inside the backend executor, which yields a Resource2 of the consent model
 * or an ErrorStatus.
 */
package cz.fenvinia.profile_domain.use_case.consent

import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.errorhandling.ErrorStatus
import cz.fenvinia.core.util.BackendUseCaseExecutor
import cz.fenvinia.profile_domain.datasource.remote.ProfileConsentsAccountDataStore
import cz.fenvinia.profile_domain.model.consents.ProfileGetCountryConsentModel
import cz.fenvinia.profile_domain.model.consents.ProfileGetCountryConsentsInput

class GetCountryConsentsProfile(
    private val backendUseCaseExecutor: BackendUseCaseExecutor,
    private val profileRemoteDataSource: ProfileConsentsAccountDataStore,
) {
    /**
     * The input is not checked or changed here; it is forwarded as given.
     */
    suspend operator fun invoke(input: ProfileGetCountryConsentsInput): Resource2<ProfileGetCountryConsentModel, ErrorStatus> {
        return backendUseCaseExecutor.execute {
            profileRemoteDataSource.getCountryConsents(input)
        }
    }
}
