/*
 * Converts the data-error fragment of the country consents request into a GqlErrorResponse through
 * the shared extension, as a stateless singleton.
 */
package cz.fenvinia.profile_data.remote

import cz.fenvinia.core.model.errorhandling.graphql.GqlErrorResponse
import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.gwd.mapper.toGqlErrorResponseModel

internal object CountryConsentsErrorMapper : (DataErrorV1PayloadFragment) -> GqlErrorResponse {
    override fun invoke(payload: DataErrorV1PayloadFragment): GqlErrorResponse =
        payload.toGqlErrorResponseModel()
}
