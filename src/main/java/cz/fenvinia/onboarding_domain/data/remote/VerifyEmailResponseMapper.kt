/*
 * Maps the successful email verification payload to the domain VerifyEmailResponseModel by
 * delegating to the toVerifyEmailResponseModel extension from the data mapper package.
 */
package cz.fenvinia.onboarding_domain.data.remote

import cz.fenvinia.onboarding_domain.data.mapper.toVerifyEmailResponseModel
import cz.fenvinia.onboarding_domain.domain.model.VerifyEmailResponseModel
import cz.fenvinia.onboarding_domain.graphql.VerifyEmailMutation

/**
 * Implemented as a function value so the mapping can be passed to code that takes a plain lambda.
 */
internal object VerifyEmailResponseMapper :
    (VerifyEmailMutation.OnAccountsVerifyEmailV1Payload) -> VerifyEmailResponseModel {
    override fun invoke(payload: VerifyEmailMutation.OnAccountsVerifyEmailV1Payload): VerifyEmailResponseModel {
        return payload.toVerifyEmailResponseModel()
    }
}
