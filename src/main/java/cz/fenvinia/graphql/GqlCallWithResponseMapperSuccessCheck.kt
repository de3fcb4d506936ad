/*
 * Wraps defaultIsGqlRequestSuccess as a two-argument function value, so the same success rule can
 * be passed around or called by its name.
 */
package cz.fenvinia.graphql

import cz.fenvinia.core.model.errorhandling.graphql.GqlErrorResponse

object GqlCallWithResponseMapperSuccessCheck : (GqlErrorResponse?, Any?) -> Boolean {
    fun isGqlRequestSuccess(response: GqlErrorResponse?, successResponse: Any?) = defaultIsGqlRequestSuccess(response, successResponse)

    override fun invoke(response: GqlErrorResponse?, successResponse: Any?) = isGqlRequestSuccess(response, successResponse)
}
