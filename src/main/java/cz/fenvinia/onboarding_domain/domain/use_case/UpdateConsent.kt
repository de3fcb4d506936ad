/*
 * Sends the user's basic legal consent choices to the consents repository. Each consent model is
 * reduced to its type and granted flag. The list is then wrapped in a request that also carries
 * the locale language tag and the country code and device id from app settings. The repository's
 * result is returned as the method's value.
 */
package cz.fenvinia.onboarding_domain.domain.use_case

import cz.fenvinia.core.setting.repository.AppSettingRepository
import cz.fenvinia.core.util.LanguageEnum
import cz.fenvinia.onboarding_domain.domain.model.AccountUpdateConsent
import cz.fenvinia.onboarding_domain.domain.model.UpdateAccountBasicConsentRequest
import cz.fenvinia.onboarding_domain.domain.model.consent.AccountUpdateConsentModel
import cz.fenvinia.onboarding_domain.domain.repository.LegalConsentsRepository

class UpdateConsent(
    private val appSettingRepository: AppSettingRepository,
    private val legalConsentsRepository: LegalConsentsRepository
) {
    suspend fun updateConsent(
        consents: List<AccountUpdateConsentModel>
    ) = run {
        val languageTag = LanguageEnum.getDefaultLanguageTagFromLocale()
        val appSettings = appSettingRepository.getAppSetting()
        val countryCode = appSettings.country.countryCode
        val deviceIdHex = appSettings.deviceIdHexString

        val request = UpdateAccountBasicConsentRequest(
            country = countryCode,
            language = languageTag,
            deviceId = deviceIdHex,
            consent = consents.map { x ->
                AccountUpdateConsent(type = x.type, isGranted = x.isGranted)
            }
        )

        // The repository's result is returned directly, with no mapping or error handling here.
        legalConsentsRepository.updateBasicConsent(request)
    }
}
