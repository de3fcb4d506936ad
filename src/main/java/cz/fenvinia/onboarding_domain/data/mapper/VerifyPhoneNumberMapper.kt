/*
 * Maps a phone number verification request into the GraphQL input; the request carries the SMS
 * code along with the device id, token, email and number. It also maps the mutation payload back
 * to a response model. Unlike the email verification response, this model has no consents list. It
 * carries only the token, the account phone numbers and the register-new-number feature flag.
 */
package cz.fenvinia.onboarding_domain.data.mapper

import cz.fenvinia.graphql.gwa.type.AccountsVerifyPhoneNumberV1Input
import cz.fenvinia.onboarding_domain.domain.model.VerifyPhoneNumberRequestModel
import cz.fenvinia.onboarding_domain.domain.model.VerifyPhoneNumberResponseModel
import cz.fenvinia.onboarding_domain.graphql.VerifyPhoneNumberMutation

fun VerifyPhoneNumberRequestModel.toVerifyPhoneNumberInput(): AccountsVerifyPhoneNumberV1Input = AccountsVerifyPhoneNumberV1Input(
    deviceId = deviceId,
    token = token,
    email = email,
    phoneNumber = phoneNumber,
    smsVerificationCode = smsVerificationCode
)

fun VerifyPhoneNumberMutation.OnAccountsVerifyPhoneNumberV1Payload.toVerifyPhoneNumberResponseModel(): VerifyPhoneNumberResponseModel =
    VerifyPhoneNumberResponseModel(
        token = token,
        accountPhoneNumbers = accountPhoneNumbers,
        isFeatureRegisterNewPhoneNumberEnabled = isFeatureRegisterNewPhoneNumberEnabled
    )
