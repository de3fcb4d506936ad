package cz.fenvinia.onboarding_domain.domain.use_case

import cz.fenvinia.core.setting.repository.AppSettingRepository

class UpdatePushToken(
    private val appSettingRepository: AppSettingRepository
) {
    /**
     * Every call resets the synced flag to false, even if the token is unchanged.
     */
    suspend operator fun invoke(pushToken:String) {
        // A new token has not been synced yet
        appSettingRepository.updateAppSetting(pushToken = pushToken, pushTokenSuccess = false)
    }
}
