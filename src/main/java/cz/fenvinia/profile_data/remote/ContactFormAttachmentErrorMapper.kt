/*
 * Converts the data-error fragment returned for the contact form attachment request into a
 * GqlErrorResponse through the shared extension, as a stateless singleton.
 */
package cz.fenvinia.profile_data.remote

import cz.fenvinia.core.model.errorhandling.graphql.GqlErrorResponse
import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.gwd.mapper.toGqlErrorResponseModel

internal object ContactFormAttachmentErrorMapper : (DataErrorV1PayloadFragment) -> GqlErrorResponse {
    override fun invoke(payload: DataErrorV1PayloadFragment): GqlErrorResponse =
        payload.toGqlErrorResponseModel()
}
