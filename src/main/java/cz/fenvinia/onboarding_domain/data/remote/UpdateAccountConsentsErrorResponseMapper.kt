/*
 * Turns the authentication error fragment of the consent update mutation into a GqlErrorResponse
 * by delegating to toGqlErrorResponseModel.
 */
package cz.fenvinia.onboarding_domain.data.remote

import cz.fenvinia.core.model.errorhandling.graphql.GqlErrorResponse
import cz.fenvinia.graphql.gwa.fragment.AuthErrorV1PayloadFragment
import cz.fenvinia.gwa.mapper.toGqlErrorResponseModel

/**
 * Exposed as a function value so it can be passed wherever a mapper from the fragment is expected.
 */
internal object UpdateAccountConsentsErrorResponseMapper: (AuthErrorV1PayloadFragment) -> GqlErrorResponse {
    override fun invoke(payload: AuthErrorV1PayloadFragment): GqlErrorResponse {
        return payload.toGqlErrorResponseModel()
    }
}
