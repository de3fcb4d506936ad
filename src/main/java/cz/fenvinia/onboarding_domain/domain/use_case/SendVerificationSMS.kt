/*
 * Asks the onboarding backend to send a verification SMS. The caller's token, phone number, email
 * and legal consents are combined with the device id and country code from app settings and a
 * language tag from the device locale. The client's response is returned unchanged as the value of
 * the run block.
 */
package cz.fenvinia.onboarding_domain.domain.use_case

import cz.fenvinia.core.setting.repository.AppSettingRepository
import cz.fenvinia.core.util.LanguageEnum
import cz.fenvinia.onboarding_domain.domain.graphql.OnboardingClient
import cz.fenvinia.onboarding_domain.domain.model.SendVerificationSMSRequestModel
import cz.fenvinia.onboarding_domain.domain.model.LegalConsentInputModel

class SendVerificationSMS(
    private val onboardingClient: OnboardingClient,
    private val appSettingRepository: AppSettingRepository
) {
    suspend fun sendVerificationSms(
        token: String,
        phoneNumber: String,
        email: String,
        consents: List<LegalConsentInputModel>
    ) = run {
        val appSettings = appSettingRepository.getAppSetting()
        val deviceId = appSettings.deviceIdHexString
        val country = appSettings.country.countryCode
        // The language is taken from the locale at call time, so it follows the device language
        // rather than a stored setting.
        val language = LanguageEnum.getDefaultLanguageTagFromLocale()

        val request = SendVerificationSMSRequestModel(
            deviceId = deviceId,
            email = email,
            token = token,
            phoneNumber = phoneNumber,
            country = country,
            language = language,
            consents = consents
        )
        // As the last expression of run, this call's result is what the method returns.
        onboardingClient.sendVerificationSMS(request)
    }
}
