/*
 * Asks the onboarding backend to send a verification email. The caller's email and reCAPTCHA token
 * and version are combined with the device id and country code from app settings and a language
 * tag from the device locale. Whatever the client call returns becomes this method's result.
 */
package cz.fenvinia.onboarding_domain.domain.use_case

import cz.fenvinia.core.setting.repository.AppSettingRepository
import cz.fenvinia.core.util.LanguageEnum
import cz.fenvinia.onboarding_domain.domain.graphql.OnboardingClient
import cz.fenvinia.onboarding_domain.domain.model.SendVerificationEmailRequestModel

class SendVerificationEmail(
    private val onboardingClient: OnboardingClient,
    private val appSettingRepository: AppSettingRepository
) {
    suspend fun sendVerificationEmail(
        email: String,
        gReCaptchaToken: String,
        gReCaptchaVersion: String
    ) = run {
        val appSettings = appSettingRepository.getAppSetting()
        // The language is read from the current locale on every call, not from stored settings.
        val language = LanguageEnum.getDefaultLanguageTagFromLocale()

        val request = SendVerificationEmailRequestModel(
            deviceId = appSettings.deviceIdHexString,
            country = appSettings.country.countryCode,
            language = language,
            email = email,
            gReCaptchaToken = gReCaptchaToken,
            gReCaptchaVersion = gReCaptchaVersion
        )

        onboardingClient.sendVerificationEmail(request)
    }
}
