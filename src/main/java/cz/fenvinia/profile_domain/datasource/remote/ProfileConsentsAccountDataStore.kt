/*
 * Declares the remote reading and updating of country consents. Each call takes its own input type
 * and wraps its result in Resource2, with an ErrorStatus on failure.
 */
package cz.fenvinia.profile_domain.datasource.remote

import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.errorhandling.ErrorStatus
import cz.fenvinia.profile_domain.model.consents.ProfileGetCountryConsentModel
import cz.fenvinia.profile_domain.model.consents.ProfileGetCountryConsentsInput
import cz.fenvinia.profile_domain.model.consents.ProfileUpdateCountryConsentInput

interface ProfileConsentsAccountDataStore {

    suspend fun getCountryConsents(input: ProfileGetCountryConsentsInput): Resource2<ProfileGetCountryConsentModel, ErrorStatus>

    /**
     * Update carries only whether the server accepted the consents.
     */
    suspend fun updateCountryConsents(input: ProfileUpdateCountryConsentInput): Resource2<Boolean, ErrorStatus>
}
