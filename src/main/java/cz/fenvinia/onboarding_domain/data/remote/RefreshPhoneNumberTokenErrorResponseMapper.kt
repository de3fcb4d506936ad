/*
 * Converts an authentication error payload fragment into the shared GqlErrorResponse model, the
 * type RefreshPhoneNumberTokenErrorMapper accepts, through a common extension function.
 */
package cz.fenvinia.onboarding_domain.data.remote

import cz.fenvinia.core.model.errorhandling.graphql.GqlErrorResponse
import cz.fenvinia.graphql.gwa.fragment.AuthErrorV1PayloadFragment
import cz.fenvinia.gwa.mapper.toGqlErrorResponseModel

object RefreshPhoneNumberTokenErrorResponseMapper :
    (AuthErrorV1PayloadFragment) -> GqlErrorResponse {
    override fun invoke(fragment: AuthErrorV1PayloadFragment): GqlErrorResponse =
        fragment.toGqlErrorResponseModel()
}
