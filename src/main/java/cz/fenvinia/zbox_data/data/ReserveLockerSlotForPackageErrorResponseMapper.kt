/*
 * Converts a GraphQL DataErrorV1PayloadFragment into the GqlErrorResponse model by delegating to
 * toGqlErrorResponseModel, giving the input type the matching failure mapper accepts.
 */
package cz.fenvinia.zbox_data.data

import cz.fenvinia.core.model.errorhandling.graphql.GqlErrorResponse
import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.gwd.mapper.toGqlErrorResponseModel

object ReserveLockerSlotForPackageErrorResponseMapper {
    operator fun invoke(fragment: DataErrorV1PayloadFragment): GqlErrorResponse {
        return fragment.toGqlErrorResponseModel()
    }
}
