/*
 * Fetches and updates a user's basic legal consents through the onboarding client, and keeps the
 * last fetched consent data in memory. Each backend call gets an access token and makes the
 * request inside the executor block, and the executor's result is cast to a typed Resource2.
 * fetchLegalConsents stores the consent model and reports only whether consents must be collected.
 * getLegalConsents returns the stored data, and fetches only when nothing has been stored yet.
 */
package cz.fenvinia.onboarding_domain.data.repository

import cz.fenvinia.onboarding_domain.domain.model.consent.AccountsConsentModel
import cz.fenvinia.core.model.errorhandling.ErrorStatus
import cz.fenvinia.core.common.repository.TokenRepository
import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.util.BackendUseCaseExecutor
import cz.fenvinia.core.util.CountryEnum
import cz.fenvinia.onboarding_domain.domain.graphql.OnboardingClient
import cz.fenvinia.onboarding_domain.domain.model.GetAccountBasicConsentRequest
import cz.fenvinia.onboarding_domain.domain.model.UpdateAccountBasicConsentRequest
import cz.fenvinia.onboarding_domain.domain.model.consent.AccountsGetBasicConsentsModel
import cz.fenvinia.onboarding_domain.domain.repository.LegalConsentsRepository

class LegalConsentsRepositoryImpl(
    private val onboardingClient: OnboardingClient,
    private val tokenRepository: TokenRepository,
    private val backendUseCaseExecutor: BackendUseCaseExecutor,
) : LegalConsentsRepository {

    // Consent data from the last successful fetch
    private lateinit var accountConsentData: AccountsGetBasicConsentsModel

    /**
     * The access token is fetched again on every call, inside the same executor block as the
     * update request.
     */
    override suspend fun updateBasicConsent(request: UpdateAccountBasicConsentRequest) = backendUseCaseExecutor.execute {
        val accessToken = tokenRepository.fetchAccessToken()
        onboardingClient.updateAccountConsents(request, accessToken)
    } as Resource2<Boolean, ErrorStatus>

    override suspend fun fetchLegalConsents(
        language: String,
        countryCode: CountryEnum,
        deviceId: String
    ): Resource2<Boolean, ErrorStatus> {
        val request = GetAccountBasicConsentRequest(
            country = countryCode.countryCode,
            language = language,
            deviceId = deviceId,
        )

        val resource = backendUseCaseExecutor.execute {
            val accessToken = tokenRepository.fetchAccessToken()
            onboardingClient.getAccountBasicConsent(request, accessToken)
        } as Resource2<AccountsGetBasicConsentsModel, ErrorStatus>

        return when(resource) {
            is Resource2.Failure -> resource
            is Resource2.Success -> {
                // A success with null data keeps any value stored earlier, and the result below
                // then falls back to false.
                resource.data?.let {
                    accountConsentData = it
                }
                Resource2.Success(resource.data?.forceCollectConsents ?: false)
            }
        }
    }

    override suspend fun getLegalConsents(
        language: String,
        countryCode: CountryEnum,
        deviceId: String,
    ): Resource2<List<AccountsConsentModel>, ErrorStatus> {
        // Once data is stored, it is returned whatever language, country or device is passed in,
        // so a new language needs an explicit fetchLegalConsents call to refresh it.
        if (::accountConsentData.isInitialized) {
            return Resource2.Success(accountConsentData.consents)
        }

        // If the fetch succeeds with null data and nothing was stored before, the result is a
        // success with an empty list.
        return when (val resource = fetchLegalConsents(language, countryCode, deviceId)) {
            is Resource2.Failure -> resource
            is Resource2.Success -> Resource2.Success(if (::accountConsentData.isInitialized) accountConsentData.consents else emptyList())
        }
    }
}
