/*
 * Converts a GraphQL data-error fragment into the shared GqlErrorResponse model through the
 * toGqlErrorResponseModel extension, as a stateless singleton function value.
 */
package cz.fenvinia.profile_data.remote

import cz.fenvinia.core.model.errorhandling.graphql.GqlErrorResponse
import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.gwd.mapper.toGqlErrorResponseModel

internal object BankAccountListErrorMapper : (DataErrorV1PayloadFragment) -> GqlErrorResponse {
    override fun invoke(payload: DataErrorV1PayloadFragment): GqlErrorResponse =
        payload.toGqlErrorResponseModel()
}
