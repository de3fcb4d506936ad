/*
 * Defines the consent operations that the onboarding use cases call; each one suspends and returns
 * a Resource2 with ErrorStatus as its failure type.
 */
package cz.fenvinia.onboarding_domain.domain.repository

import cz.fenvinia.onboarding_domain.domain.model.consent.AccountsConsentModel
import cz.fenvinia.core.model.errorhandling.ErrorStatus
import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.util.CountryEnum
import cz.fenvinia.onboarding_domain.domain.model.UpdateAccountBasicConsentRequest

interface LegalConsentsRepository {
    /**
     * Yields only a Boolean; the consent list itself comes from getLegalConsents.
     */
    suspend fun fetchLegalConsents(language: String, countryCode: CountryEnum, deviceId: String): Resource2<Boolean, ErrorStatus>
    suspend fun getLegalConsents(language: String, countryCode: CountryEnum, deviceId: String): Resource2<List<AccountsConsentModel>, ErrorStatus>
    suspend fun updateBasicConsent(request: UpdateAccountBasicConsentRequest): Resource2<Boolean, ErrorStatus>
}
