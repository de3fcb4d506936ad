/*
 * Reads the legal consent list for the current UI language and a chosen country, and sends along
 * the device id from app settings. It resolves its inputs the same way FetchAndStoreConsent does,
 * but it returns the consent models instead of a Boolean.
 */
package cz.fenvinia.onboarding_domain.domain.use_case

import cz.fenvinia.onboarding_domain.domain.model.consent.AccountsConsentModel
import cz.fenvinia.core.model.errorhandling.ErrorStatus
import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.setting.repository.AppSettingRepository
import cz.fenvinia.core.util.CountryEnum
import cz.fenvinia.core.util.LanguageEnum
import cz.fenvinia.onboarding_domain.domain.repository.LegalConsentsRepository

class GetLegalConsent(
    private val appSettingRepository: AppSettingRepository,
    private val legalConsents: LegalConsentsRepository
) {
    suspend operator fun invoke(country: CountryEnum? = null): Resource2<List<AccountsConsentModel>, ErrorStatus> {
        val appSetting = appSettingRepository.getAppSetting()
        val languageCode = LanguageEnum.getCurrentLanguage().code
        // A null country falls back to the one saved in app settings.
        val countryCode = country ?: appSetting.country
        return legalConsents.getLegalConsents(languageCode, countryCode, appSetting.deviceIdHexString)
    }

}
