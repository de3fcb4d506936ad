/*
 * Applies the same success test as the other checks by delegating to defaultIsGqlRequestSuccess:
 * no GraphQL errors plus a non-null response means success.
 */
package cz.fenvinia.core.network.graphql

import cz.fenvinia.core.model.errorhandling.graphql.GqlErrorResponse

internal object GqlCallWithDefaultErrorTemplateSuccessCheck : (GqlErrorResponse?, Any?) -> Boolean {
    override operator fun invoke(
        errorResponse: GqlErrorResponse?,
        successResponse: Any?
    ): Boolean {
        return defaultIsGqlRequestSuccess(errorResponse, successResponse)
    }
}
