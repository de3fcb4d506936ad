/*
 * Maps the authentication error fragment returned by the SMS verification call to a
 * GqlErrorResponse through the shared toGqlErrorResponseModel extension.
 */
package cz.fenvinia.onboarding_domain.data.remote

import cz.fenvinia.core.model.errorhandling.graphql.GqlErrorResponse
import cz.fenvinia.graphql.gwa.fragment.AuthErrorV1PayloadFragment
import cz.fenvinia.gwa.mapper.toGqlErrorResponseModel

/**
 * Holds no state, so the single instance can be reused across calls.
 */
internal object SendVerificationSmsErrorResponseMapper: (AuthErrorV1PayloadFragment) -> GqlErrorResponse {
    override fun invoke(payload: AuthErrorV1PayloadFragment): GqlErrorResponse {
        return payload.toGqlErrorResponseModel()
    }
}
