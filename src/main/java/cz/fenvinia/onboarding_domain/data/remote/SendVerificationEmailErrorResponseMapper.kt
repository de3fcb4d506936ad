/*
 * Converts an authentication error payload fragment into the shared GqlErrorResponse model by
 * delegating to the toGqlErrorResponseModel extension.
 */
package cz.fenvinia.onboarding_domain.data.remote

import cz.fenvinia.core.model.errorhandling.graphql.GqlErrorResponse
import cz.fenvinia.graphql.gwa.fragment.AuthErrorV1PayloadFragment
import cz.fenvinia.gwa.mapper.toGqlErrorResponseModel

/**
 * Being a function type, the object can be passed wherever a mapping lambda is expected.
 */
internal object SendVerificationEmailErrorResponseMapper : (AuthErrorV1PayloadFragment) -> GqlErrorResponse {
    override fun invoke(payload: AuthErrorV1PayloadFragment): GqlErrorResponse {
        return payload.toGqlErrorResponseModel()
    }
}
