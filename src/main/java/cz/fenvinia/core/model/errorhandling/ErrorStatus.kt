/*
 * Two error shapes: a list of GraphQL errors, or one general error category.
 */
package cz.fenvinia.core.model.errorhandling

import cz.fenvinia.core.model.errorhandling.graphql.GqlError

sealed class ErrorStatus {

    data class GQLError(val errors: List<GqlError>) : ErrorStatus()

    data class General(val type: GeneralErrorType) : ErrorStatus()
}
