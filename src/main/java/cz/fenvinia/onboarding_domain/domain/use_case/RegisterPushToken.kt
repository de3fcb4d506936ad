/*
 * Registers this device's push token with the backend, but only for a user who is logged in and
 * holds a non-blank access token. The user and app settings supply the login state and the device
 * id. The token is either the caller's argument or the one stored in the token repository, with a
 * fixed placeholder as the last fallback. The backend call runs inside the shared executor, and
 * its Resource2 outcome is mapped back to a Resource.
 */
package cz.fenvinia.onboarding_domain.domain.use_case

import cz.fenvinia.core.common.model.RegisterPushTokenRequestModel
import cz.fenvinia.core.common.repository.TokenRepository
import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.UiText
import cz.fenvinia.core.model.errorhandling.ErrorStatus
import cz.fenvinia.core.model.errorhandling.GeneralErrorType
import cz.fenvinia.core.setting.repository.AppSettingRepository
import cz.fenvinia.core.setting.repository.UserSettingRepository
import cz.fenvinia.core.util.BackendUseCaseExecutor
import cz.fenvinia.core_ui.util.Resource

class RegisterPushToken(
    private val userSettingRepository: UserSettingRepository,
    private val appSettingRepository: AppSettingRepository,
    private val tokenRepository: TokenRepository,
    private val backendUseCaseExecutor: BackendUseCaseExecutor
) {
    // Placeholder sent when no push token is available
    private val noToken = "NO-TOKEN"

    private suspend fun getCurrentPushToken(): String {
        // When the repository has no data, the placeholder is returned, so the request never
        // carries a null token.
        return tokenRepository.getPushToken().data ?: noToken
    }

    suspend fun registerPushToken(pushToken: String? = null): Resource<Boolean> {
        val userSettings = userSettingRepository.getUserSetting()
        val appSettings = appSettingRepository.getAppSetting()

        val deviceId = appSettings.deviceIdHexString
        val hasAccessToken = userSettings.accessToken.isNotBlank()
        val isUserLoggedIn = userSettingRepository.isUserLoggedIn()
        // An explicit argument wins; the stored token is looked up only when the argument is null.
        val tokenToSend = pushToken ?: getCurrentPushToken()

        if (!isUserLoggedIn || !hasAccessToken) {
            // The message shows the raw pushToken argument, which is null whenever the caller
            // passed no token.
            return Resource.Error(UiText.DynamicString("User is logged in: $isUserLoggedIn, push token: $pushToken."))
        }

        val requestModel = RegisterPushTokenRequestModel(
            pushToken = tokenToSend,
            deviceId = deviceId
        )

        val result = backendUseCaseExecutor.execute {
            // Any repository failure becomes a General Unknown error carrying the exception's
            // message, or an empty string when the message is null.
            tokenRepository.registerPushToken(requestModel, tokenRepository.retrieveValidAccessToken()).fold(
                { Resource2.Success(it) },
                { Resource2.Failure(ErrorStatus.General(GeneralErrorType.Unknown), UiText.DynamicString(it.message.orEmpty())) }
            )
        }

        // On success the payload is dropped and only true is reported.
        return when (result) {
            is Resource2.Success -> Resource.Success(true)
            is Resource2.Failure -> Resource.Error(result.causeMessage)
        }
    }
}
