package cz.fenvinia.core.model.errorhandling.graphql

/**
 * The errors of one GraphQL call's error payload.
 */
data class GqlErrorResponse(
    val errors: List<GqlError>,
)
