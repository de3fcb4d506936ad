/*
 * Updates the profile's country consents by forwarding the caller's input to the consents data
 * store inside the backend executor. The result is a Resource2 of Boolean or an ErrorStatus.
 */
package cz.fenvinia.profile_domain.use_case.consent

import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.errorhandling.ErrorStatus
import cz.fenvinia.core.util.BackendUseCaseExecutor
import cz.fenvinia.profile_domain.datasource.remote.ProfileConsentsAccountDataStore
import cz.fenvinia.profile_domain.model.consents.ProfileUpdateCountryConsentInput

class UpdateCountryConsentProfile(
    private val backendUseCaseExecutor: BackendUseCaseExecutor,
    private val profileRemoteDataSource: ProfileConsentsAccountDataStore,
) {
    /**
     * This is called as update(...), not as an operator like the sibling use cases.
     */
    suspend fun update(input: ProfileUpdateCountryConsentInput): Resource2<Boolean, ErrorStatus> {
        return backendUseCaseExecutor.execute {
            profileRemoteDataSource.updateCountryConsents(input)
        }
    }
}
