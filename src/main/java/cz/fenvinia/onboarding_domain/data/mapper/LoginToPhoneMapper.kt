/*
 * Maps the login-to-phone-number request model into the GraphQL mutation input, and maps the
 * mutation's payload back to a response model holding the authentication and refresh tokens. Both
 * directions copy fields one to one, with no checks or defaults.
 */
package cz.fenvinia.onboarding_domain.data.mapper

import cz.fenvinia.graphql.gwa.type.AccountsLoginToPhoneNumberV1Input
import cz.fenvinia.onboarding_domain.domain.model.LoginToPhoneNumberRequestModel
import cz.fenvinia.onboarding_domain.domain.model.LoginToPhoneNumberResponseModel
import cz.fenvinia.onboarding_domain.graphql.LoginToPhoneNumberMutation

fun LoginToPhoneNumberRequestModel.toLoginToPhoneNumberInput(): AccountsLoginToPhoneNumberV1Input = AccountsLoginToPhoneNumberV1Input(
    deviceId = deviceId, token = token, email = email, phoneNumber = phoneNumber
)

fun LoginToPhoneNumberMutation.OnAccountsLoginToPhoneNumberV1Payload.toLoginToPhoneNumberResponseModel(): LoginToPhoneNumberResponseModel =
    LoginToPhoneNumberResponseModel(
        authenticationToken = authenticationToken, refreshToken = refreshToken
    )
