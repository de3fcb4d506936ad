/*
 * Verifies an email code by sending the email, the code and this device's ID to the onboarding
 * client, and returns whatever that call returns.
 */
package cz.fenvinia.onboarding_domain.domain.use_case

import cz.fenvinia.core.setting.repository.AppSettingRepository
import cz.fenvinia.onboarding_domain.domain.graphql.OnboardingClient
import cz.fenvinia.onboarding_domain.domain.model.VerifyEmailRequestModel

class VerifyEmail(
    private val onboardingClient: OnboardingClient,
    private val appSettingRepository: AppSettingRepository
) {
    /**
     * The device ID is passed by position, so it must stay the request model's first parameter;
     * the other two are named.
     */
    suspend operator fun invoke(email: String, code: String) = onboardingClient
        .verifyEmail(
            VerifyEmailRequestModel(
                appSettingRepository.getAppSetting().getDeviceIdHexString(),
                code = code,
                email = email
            )
        )
}
