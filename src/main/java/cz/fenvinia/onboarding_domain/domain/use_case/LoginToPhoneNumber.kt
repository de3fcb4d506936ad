/*
 * Logs a user in with a phone number, token and email, then saves the resulting session. The
 * request to OnboardingClient also carries the device id from app settings. On success, the access
 * token goes to user settings, the refresh token goes to crypto settings, and translations are
 * reloaded. The Resource2 reply is mapped to the UI-layer Resource type, so callers see
 * Success(true), Success(false) or Error.
 */
package cz.fenvinia.onboarding_domain.domain.use_case

import cz.fenvinia.core.common.crash_reporting.CrashLogger
import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.setting.repository.AppSettingRepository
import cz.fenvinia.core.setting.repository.UserSettingRepository
import cz.fenvinia.core.setting.usecase.crypto.CryptoSettingsUseCase
import cz.fenvinia.core.setting.usecase.language.ReloadPayuTranslations
import cz.fenvinia.core.util.JwtTokenUtil
import cz.fenvinia.core_ui.util.Resource
import cz.fenvinia.onboarding_domain.domain.graphql.OnboardingClient
import cz.fenvinia.onboarding_domain.domain.model.LoginToPhoneNumberRequestModel
import timber.log.Timber

class LoginToPhoneNumber(
    private val onboardingClient: OnboardingClient,
    private val reloadPayuTranslations: ReloadPayuTranslations,
    private val appSettingRepository: AppSettingRepository,
    private val userSettingRepository: UserSettingRepository,
    private val cryptoSettingsUseCase: CryptoSettingsUseCase,
    private val crashLogger: CrashLogger,
    private val jwtTokenUtil: JwtTokenUtil
) {

    suspend operator fun invoke(
        phoneNumber: String,
        token: String,
        email: String
    ): Resource<Boolean> {
        val deviceId = appSettingRepository.getAppSetting().deviceIdHexString

        val loginResponse = onboardingClient.loginToPhoneNumber(
            LoginToPhoneNumberRequestModel(
                deviceId,
                token,
                email,
                phoneNumber
            )
        )

        return when (loginResponse) {
            is Resource2.Success -> {
                val data = loginResponse.data

                // A success without data is reported as Success(false) rather than as an error,
                // and nothing is stored.
                if (data == null) {
                    Timber.w("Data is null")
                    Resource.Success(false)
                } else {
                    val accessToken = data.authenticationToken
                    // Missing token metadata only skips tagging crash reports with the user id;
                    // the access token is still saved below.
                    jwtTokenUtil.getAccessTokenMetadata(accessToken).let {
                        if (it == null)
                            Timber.w("Access token metadata is null")
                        else
                            crashLogger.setUserId(it.mobileUserId.toString())
                    }

                    userSettingRepository.updateUserSetting(
                        accessToken = accessToken
                    )
                    // The refresh token is written through the crypto settings use case,
                    // separately from the access token kept in user settings.
                    cryptoSettingsUseCase.updateRefreshToken.updateToken(data.refreshToken)
                    reloadPayuTranslations()

                    Resource.Success(true)
                }
            }

            is Resource2.Failure -> {
                Timber.w("Login to phone number error")
                // Only causeMessage is passed on to the Error result.
                Resource.Error(loginResponse.causeMessage)
            }
        }
    }
}
