/*
 * GraphQL error categories; the ErrorStatus.GQLError helpers test for AuthenticationError and
 * ValidationError.
 */
package cz.fenvinia.core.model.errorhandling.graphql

enum class GqlErrorType {
    Unknown,
    InternalServerError,
    AuthenticationError,
    ValidationError,
}
