package cz.fenvinia.onboarding_domain.domain.graphql

import cz.fenvinia.core.common.model.RegisterPushTokenRequestModel
import cz.fenvinia.onboarding_domain.domain.model.GetAccountBasicConsentRequest
import cz.fenvinia.onboarding_domain.domain.model.LoginToPhoneNumberRequestModel
import cz.fenvinia.onboarding_domain.domain.model.RefreshPhoneNumberTokenRequestModel
import cz.fenvinia.onboarding_domain.domain.model.SendVerificationEmailRequestModel
import cz.fenvinia.onboarding_domain.domain.model.SendVerificationSMSRequestModel
import cz.fenvinia.onboarding_domain.domain.model.UpdateAccountBasicConsentRequest
import cz.fenvinia.onboarding_domain.domain.model.VerifyEmailRequestModel
import cz.fenvinia.onboarding_domain.domain.model.VerifyPhoneNumberRequestModel

/**
 * Every call returns Any, so callers must check or cast the result themselves. The interface fixes
 * no response type.
 */
interface OnboardingClient {
    suspend fun loginToPhoneNumber(request: LoginToPhoneNumberRequestModel): Any

    suspend fun sendVerificationEmail(request: SendVerificationEmailRequestModel): Any

    suspend fun sendVerificationSMS(request: SendVerificationSMSRequestModel): Any

    suspend fun verifyEmail(request: VerifyEmailRequestModel): Any

    suspend fun verifyPhoneNumber(request: VerifyPhoneNumberRequestModel): Any

    /**
     * Calls that need a session take the access token as a separate argument. The login and
     * verification calls take only their request model.
     */
    suspend fun registerPushToken(
        request: RegisterPushTokenRequestModel,
        accessToken: String
    ): Any

    suspend fun refreshPhoneNumberToken(request: RefreshPhoneNumberTokenRequestModel): Any

    /**
     * Logout names the device by deviceId and authenticates with the access token. It takes no
     * request model.
     */
    suspend fun logout(deviceId: String, accessToken: String): Any

    suspend fun updateAccountConsents(
        request: UpdateAccountBasicConsentRequest,
        accessToken: String
    ): Any

    suspend fun getAccountBasicConsent(
        request: GetAccountBasicConsentRequest,
        accessToken: String
    ): Any
}
