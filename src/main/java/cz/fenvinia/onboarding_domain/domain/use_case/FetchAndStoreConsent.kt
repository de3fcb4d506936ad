/*
 * Requests legal consents for the current UI language and a country, and returns the repository's
 * Boolean result unchanged. The caller may pass the country; when it is omitted, the stored app
 * settings supply it, and they always supply the device id.
 */
package cz.fenvinia.onboarding_domain.domain.use_case

import cz.fenvinia.core.model.errorhandling.ErrorStatus
import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.setting.repository.AppSettingRepository
import cz.fenvinia.core.util.CountryEnum
import cz.fenvinia.core.util.LanguageEnum
import cz.fenvinia.onboarding_domain.domain.repository.LegalConsentsRepository

class FetchAndStoreConsent(
    private val appSettingRepository: AppSettingRepository,
    private val legalConsentsRepository: LegalConsentsRepository
) {

    suspend operator fun invoke(country: CountryEnum? = null): Resource2<Boolean, ErrorStatus> {
        val languageCode = LanguageEnum.getCurrentLanguage().code

        val appSetting = appSettingRepository.getAppSetting()
        // A non-null argument overrides the stored value, so invoke(null) uses appSetting.country.
        val countryCode = country ?: appSetting.country

        return legalConsentsRepository.fetchLegalConsents(
            languageCode,
            countryCode,
            appSetting.deviceIdHexString
        )
    }

}
