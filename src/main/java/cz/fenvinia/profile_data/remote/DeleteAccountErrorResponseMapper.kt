/*
 * Stateless object turning the delete-account request's data-error fragment into a
 * GqlErrorResponse via toGqlErrorResponseModel.
 */
package cz.fenvinia.profile_data.remote

import cz.fenvinia.core.model.errorhandling.graphql.GqlErrorResponse
import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.gwd.mapper.toGqlErrorResponseModel

internal object DeleteAccountErrorResponseMapper :
    (DataErrorV1PayloadFragment) -> GqlErrorResponse {
    override fun invoke(payload: DataErrorV1PayloadFragment): GqlErrorResponse {
        // Holds no mapping logic of its own.
        return payload.toGqlErrorResponseModel()
    }
}
