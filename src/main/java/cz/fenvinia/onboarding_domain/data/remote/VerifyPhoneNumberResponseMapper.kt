/*
 * Converts the successful phone number verification payload into the domain
 * VerifyPhoneNumberResponseModel by delegating to the toVerifyPhoneNumberResponseModel extension.
 */
package cz.fenvinia.onboarding_domain.data.remote

import cz.fenvinia.onboarding_domain.data.mapper.toVerifyPhoneNumberResponseModel
import cz.fenvinia.onboarding_domain.domain.model.VerifyPhoneNumberResponseModel
import cz.fenvinia.onboarding_domain.graphql.VerifyPhoneNumberMutation

/**
 * Holds no state; being a function type, it can be handed to code that applies a mapping lambda to
 * the payload.
 */
internal object VerifyPhoneNumberResponseMapper :
    (VerifyPhoneNumberMutation.OnAccountsVerifyPhoneNumberV1Payload) -> VerifyPhoneNumberResponseModel {
    override fun invoke(payload: VerifyPhoneNumberMutation.OnAccountsVerifyPhoneNumberV1Payload): VerifyPhoneNumberResponseModel {
        return payload.toVerifyPhoneNumberResponseModel()
    }
}
