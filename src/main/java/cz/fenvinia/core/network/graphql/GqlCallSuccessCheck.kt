/*
 * Function object that treats a GraphQL call as successful when the response is non-null and the
 * error list is null or empty.
 */
package cz.fenvinia.core.network.graphql

import cz.fenvinia.core.model.errorhandling.graphql.GqlErrorResponse

internal object GqlCallSuccessCheck : (GqlErrorResponse?, Any?) -> Boolean {
    override operator fun invoke(
        errorResponse: GqlErrorResponse?,
        successResponse: Any?
    ): Boolean {
        return defaultIsGqlRequestSuccess(errorResponse, successResponse)
    }
}
