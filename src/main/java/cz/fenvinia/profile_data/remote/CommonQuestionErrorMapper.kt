/*
 * Turns a GraphQL data-error fragment into a GqlErrorResponse by delegating to the shared
 * extension, so it can be passed wherever a plain function is expected.
 */
package cz.fenvinia.profile_data.remote

import cz.fenvinia.core.model.errorhandling.graphql.GqlErrorResponse
import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.gwd.mapper.toGqlErrorResponseModel

internal object CommonQuestionErrorMapper : (DataErrorV1PayloadFragment) -> GqlErrorResponse {
    override fun invoke(payload: DataErrorV1PayloadFragment): GqlErrorResponse =
        payload.toGqlErrorResponseModel()
}
