package cz.fenvinia.profile_domain.datasource.remote

import cz.fenvinia.core.model.Resource2
import cz.fenvinia.profile_domain.model.consents.ProfileGetCountryConsentsInput
import cz.fenvinia.profile_domain.model.consents.ProfileUpdateCountryConsentInput

interface ProfileConsentsAccountDataStore {

    suspend fun getCountryConsents(input: ProfileGetCountryConsentsInput): Resource2<*>

    /**
     * Update returns Unit, so no data comes back beyond the Resource2 wrapper.
     */
    suspend fun updateCountryConsent(input: ProfileUpdateCountryConsentInput): Resource2<Unit>
}
