/*
 * Reads the app settings once and, if the push-token-sent flag is false, posts the stored token
 * through the user repository. Nothing here sets the flag, so every call that finds it false posts
 * the token again.
 */
package cz.fenvinia.app.dashboard.domain.splash.use_case

import cz.fenvinia.app.user.repository.UserRepository
import cz.fenvinia.core.setting.repository.AppSettingRepository

class CheckPushTokenSendSuccess(
    private val userRepository: UserRepository,
    private val appSettingRepository: AppSettingRepository
) {
    suspend operator fun invoke() {
        val currentAppSetting = appSettingRepository.getAppSetting()
        val isPushTokenSent = currentAppSetting.isPushTokenSent

        if (!isPushTokenSent) {
            val pushToken = currentAppSetting.pushToken
            userRepository.postPushToken(pushToken)
        }
    }
}
