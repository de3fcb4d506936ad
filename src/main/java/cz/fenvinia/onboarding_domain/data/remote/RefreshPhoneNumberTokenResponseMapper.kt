/*
 * Converts the success payload of the refresh-phone-number-token mutation into the domain response
 * model, handing all field mapping to a shared extension so the object can be passed wherever a
 * mapping function is expected.
 */
package cz.fenvinia.onboarding_domain.data.remote

import cz.fenvinia.onboarding_domain.data.mapper.toRefreshPhoneNumberTokenResponseModel
import cz.fenvinia.onboarding_domain.domain.model.RefreshPhoneNumberTokenResponseModel
import cz.fenvinia.onboarding_domain.graphql.RefreshPhoneNumberTokenMutation

object RefreshPhoneNumberTokenResponseMapper :
    (RefreshPhoneNumberTokenMutation.OnAccountsRefreshPhoneNumberTokenV1Payload) -> RefreshPhoneNumberTokenResponseModel {
    override fun invoke(refreshToken: RefreshPhoneNumberTokenMutation.OnAccountsRefreshPhoneNumberTokenV1Payload): RefreshPhoneNumberTokenResponseModel =
        refreshToken.toRefreshPhoneNumberTokenResponseModel()
}
