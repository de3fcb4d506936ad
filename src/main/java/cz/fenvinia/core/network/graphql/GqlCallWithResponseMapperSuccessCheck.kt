/*
 * Another function object using the shared success rule: a non-null response with a missing or
 * empty error list.
 */
package cz.fenvinia.core.network.graphql

import cz.fenvinia.core.model.errorhandling.graphql.GqlErrorResponse

internal object GqlCallWithResponseMapperSuccessCheck : (GqlErrorResponse?, Any?) -> Boolean {
    override operator fun invoke(
        errorResponse: GqlErrorResponse?,
        successResponse: Any?
    ) = defaultIsGqlRequestSuccess(errorResponse, successResponse)

}
