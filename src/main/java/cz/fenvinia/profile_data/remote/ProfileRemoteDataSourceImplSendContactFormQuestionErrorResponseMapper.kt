/*
 * Converts the DataErrorV1PayloadFragment returned for the contact form question into a
 * GqlErrorResponse through toGqlErrorResponseModel. The object holds no state.
 */
package cz.fenvinia.profile_data.remote

import cz.fenvinia.core.model.errorhandling.graphql.GqlErrorResponse
import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.gwd.mapper.toGqlErrorResponseModel

internal object ProfileRemoteDataSourceImplSendContactFormQuestionErrorResponseMapper :
    Function1<DataErrorV1PayloadFragment, GqlErrorResponse> {
    override fun invoke(batchError: DataErrorV1PayloadFragment) =
        batchError.toGqlErrorResponseModel()
}
