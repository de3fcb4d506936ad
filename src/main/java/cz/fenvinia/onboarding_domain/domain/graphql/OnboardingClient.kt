/*
 * Contract for the onboarding backend operations: phone login, e-mail and SMS verification,
 * push-token registration, phone-token refresh, logout, and reading or updating account consents.
 * Each function suspends, so callers must run inside a coroutine. Login, verification and refresh
 * send only a request model, while push registration, logout and the consent calls also need an
 * access token passed separately. In the module, the verification and login use cases get this
 * client.
 */
package cz.fenvinia.onboarding_domain.domain.graphql

import cz.fenvinia.core.common.model.RegisterPushTokenRequestModel
import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.errorhandling.ErrorStatus
import cz.fenvinia.onboarding_domain.domain.model.GetAccountBasicConsentRequest
import cz.fenvinia.onboarding_domain.domain.model.LoginToPhoneNumberRequestModel
import cz.fenvinia.onboarding_domain.domain.model.LoginToPhoneNumberResponseModel
import cz.fenvinia.onboarding_domain.domain.model.RefreshPhoneNumberTokenRequestModel
import cz.fenvinia.onboarding_domain.domain.model.RefreshPhoneNumberTokenResponseModel
import cz.fenvinia.onboarding_domain.domain.model.SendVerificationEmailRequestModel
import cz.fenvinia.onboarding_domain.domain.model.SendVerificationEmailResponseModel
import cz.fenvinia.onboarding_domain.domain.model.SendVerificationSMSRequestModel
import cz.fenvinia.onboarding_domain.domain.model.SendVerificationSMSResponseModel
import cz.fenvinia.onboarding_domain.domain.model.UpdateAccountBasicConsentRequest
import cz.fenvinia.onboarding_domain.domain.model.VerifyEmailRequestModel
import cz.fenvinia.onboarding_domain.domain.model.VerifyEmailResponseModel
import cz.fenvinia.onboarding_domain.domain.model.VerifyPhoneNumberRequestModel
import cz.fenvinia.onboarding_domain.domain.model.VerifyPhoneNumberResponseModel
import cz.fenvinia.onboarding_domain.domain.model.consent.AccountsGetBasicConsentsModel

/**
 * Every call returns a Resource2 of its response model, or the error status on failure.
 */
interface OnboardingClient {
    /**
     * The request carries the device id, a token, the e-mail and the phone number.
     */
    suspend fun loginToPhoneNumber(request: LoginToPhoneNumberRequestModel): Resource2<LoginToPhoneNumberResponseModel, ErrorStatus>

    suspend fun sendVerificationEmail(request: SendVerificationEmailRequestModel): Resource2<SendVerificationEmailResponseModel, ErrorStatus>

    suspend fun sendVerificationSMS(request: SendVerificationSMSRequestModel): Resource2<SendVerificationSMSResponseModel, ErrorStatus>

    suspend fun verifyEmail(request: VerifyEmailRequestModel): Resource2<VerifyEmailResponseModel, ErrorStatus>

    suspend fun verifyPhoneNumber(request: VerifyPhoneNumberRequestModel): Resource2<VerifyPhoneNumberResponseModel, ErrorStatus>

    /**
     * The success case carries Unit, so the result only says whether the registration worked.
     */
    suspend fun registerPushToken(
        request: RegisterPushTokenRequestModel,
        accessToken: String
    ): Resource2<Unit, ErrorStatus>

    /**
     * Takes no access token, unlike the authenticated calls below.
     */
    suspend fun refreshPhoneNumberToken(request: RefreshPhoneNumberTokenRequestModel): Resource2<RefreshPhoneNumberTokenResponseModel, ErrorStatus>

    /**
     * Takes a bare device id and token, not a request model, and reports the outcome as a Boolean.
     */
    suspend fun logout(deviceId: String, accessToken: String): Resource2<Boolean, ErrorStatus>

    /**
     * Success carries only a Boolean, not the updated consents.
     */
    suspend fun updateAccountConsents(
        request: UpdateAccountBasicConsentRequest,
        accessToken: String
    ): Resource2<Boolean, ErrorStatus>

    /**
     * Returns the account's basic consents as one model.
     */
    suspend fun getAccountBasicConsent(
        request: GetAccountBasicConsentRequest,
        accessToken: String
    ): Resource2<AccountsGetBasicConsentsModel, ErrorStatus>
}
