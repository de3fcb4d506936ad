/*
 * Decides whether a GraphQL call succeeded by delegating to defaultIsGqlRequestSuccess; being a
 * function object, it can also be passed directly as a check.
 */
package cz.fenvinia.graphql

import cz.fenvinia.core.model.errorhandling.graphql.GqlErrorResponse

object GqlCallSuccessCheck : (GqlErrorResponse?, Any?) -> Boolean {
    fun isGqlRequestSuccess(response: GqlErrorResponse?, successResponse: Any?) = defaultIsGqlRequestSuccess(response, successResponse)

    override fun invoke(response: GqlErrorResponse?, successResponse: Any?) = isGqlRequestSuccess(response, successResponse)
}
