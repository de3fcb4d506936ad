package cz.fenvinia.onboarding_domain.domain.use_case

import cz.fenvinia.core.setting.repository.AppSettingRepository
import cz.fenvinia.onboarding_domain.domain.graphql.OnboardingClient
import cz.fenvinia.onboarding_domain.domain.model.VerifyPhoneNumberRequestModel

class VerifyPhoneNumber(
    private val onboardingClient: OnboardingClient,
    private val appSettingRepository: AppSettingRepository
) {
    /**
     * verificationCode maps to smsVerificationCode. Named arguments keep this
     * mapping if the request model's parameters are reordered. The device ID is read on every
     * call.
     */
    suspend operator fun invoke(
        phoneNumber: String,
        verificationCode: String,
        token: String,
        email: String
    ) = onboardingClient.verifyPhoneNumber(
            request = VerifyPhoneNumberRequestModel(
                token = token,
                smsVerificationCode = verificationCode,
                email = email,
                deviceId = appSettingRepository.getAppSetting().getDeviceIdHexString(),
                phoneNumber = phoneNumber
            )
        )
}
