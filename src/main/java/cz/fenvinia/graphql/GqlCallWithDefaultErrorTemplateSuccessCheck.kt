/*
 * Callable object that answers true only when defaultIsGqlRequestSuccess does, with invoke and
 * isGqlRequestSuccess giving identical results for the same arguments.
 */
package cz.fenvinia.graphql

import cz.fenvinia.core.model.errorhandling.graphql.GqlErrorResponse

object GqlCallWithDefaultErrorTemplateSuccessCheck : (GqlErrorResponse?, Any?) -> Boolean {
    fun isGqlRequestSuccess(response: GqlErrorResponse?, successResponse: Any?) = defaultIsGqlRequestSuccess(response, successResponse)

    override fun invoke(response: GqlErrorResponse?, successResponse: Any?) = isGqlRequestSuccess(response, successResponse)
}
