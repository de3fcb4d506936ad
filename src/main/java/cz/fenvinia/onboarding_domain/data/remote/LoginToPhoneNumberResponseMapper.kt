/*
 * Converts the success payload of the login-to-phone-number mutation into the domain response
 * model, delegating every field to a shared extension so this object remains a reusable function
 * value.
 */
package cz.fenvinia.onboarding_domain.data.remote

import cz.fenvinia.onboarding_domain.data.mapper.toLoginToPhoneNumberResponseModel
import cz.fenvinia.onboarding_domain.domain.model.LoginToPhoneNumberResponseModel
import cz.fenvinia.onboarding_domain.graphql.LoginToPhoneNumberMutation

object LoginToPhoneNumberResponseMapper :
    (LoginToPhoneNumberMutation.OnAccountsLoginToPhoneNumberV1Payload) -> LoginToPhoneNumberResponseModel {
    override fun invoke(loginToPhoneNumber: LoginToPhoneNumberMutation.OnAccountsLoginToPhoneNumberV1Payload): LoginToPhoneNumberResponseModel =
        loginToPhoneNumber.toLoginToPhoneNumberResponseModel()
}
