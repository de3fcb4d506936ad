/*
 * Converts the error fragment of a country consents update into the shared GqlErrorResponse model,
 * handing the whole conversion to toGqlErrorResponseModel with no extra logic.
 */
package cz.fenvinia.profile_data.remote

import cz.fenvinia.core.model.errorhandling.graphql.GqlErrorResponse
import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.gwd.mapper.toGqlErrorResponseModel

internal object CountryConsentsErrorResponseMapper : (DataErrorV1PayloadFragment) -> GqlErrorResponse {
    override fun invoke(errorPayload: DataErrorV1PayloadFragment): GqlErrorResponse = errorPayload.toGqlErrorResponseModel()
}
