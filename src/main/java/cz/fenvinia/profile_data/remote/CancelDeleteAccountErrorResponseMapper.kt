/*
 * Stateless object mapping the data-error fragment returned by the cancel-deletion mutation to a
 * GqlErrorResponse.
 */
package cz.fenvinia.profile_data.remote

import cz.fenvinia.core.model.errorhandling.graphql.GqlErrorResponse
import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.gwd.mapper.toGqlErrorResponseModel

internal object CancelDeleteAccountErrorResponseMapper :
    (DataErrorV1PayloadFragment) -> GqlErrorResponse {
    override fun invoke(payload: DataErrorV1PayloadFragment): GqlErrorResponse {
        // Delegates entirely to the shared toGqlErrorResponseModel extension.
        return payload.toGqlErrorResponseModel()
    }
}
