/*
 * Maps the shared error payload fragment to the core GraphQL error response through its extension
 * mapper. It is exposed as a stateless object so it can be handed over as a function.
 */
package cz.fenvinia.profile_data.remote

import cz.fenvinia.core.model.errorhandling.graphql.GqlErrorResponse
import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.gwd.mapper.toGqlErrorResponseModel

internal object ProfileRemoteDataSourceImplGetProfileDocuments4 :
    (
    DataErrorV1PayloadFragment,
    ) -> GqlErrorResponse {
    override fun invoke(
        payload: DataErrorV1PayloadFragment
    ): GqlErrorResponse {
        return payload.toGqlErrorResponseModel()
    }
}
