/*
 * Converts an auth error payload from the GraphQL layer into the core GqlErrorResponse model.
 * toGqlErrorResponse is the only public entry point; it maps the error list item by item, and each
 * item's type enum is translated on the way.
 */
package cz.fenvinia.onboarding_domain.data.mapper

import cz.fenvinia.core.model.errorhandling.graphql.GqlError
import cz.fenvinia.core.model.errorhandling.graphql.GqlErrorResponse
import cz.fenvinia.core.model.errorhandling.graphql.GqlErrorType
import cz.fenvinia.graphql.gwa.fragment.AuthErrorV1PayloadFragment
import cz.fenvinia.graphql.gwa.type.ErrorTypeV1Payload

/**
 * Copies every field as is, except type, which goes through toErrorType.
 */
private fun AuthErrorV1PayloadFragment.Error.toGqlError(): GqlError {
    return GqlError(
        type = type.toErrorType(),
        status = status,
        instance = instance,
        title = title,
        detail = detail,
        localizedMessage = localizedMessage,
        correlationId = correlationId,
        timestamp = timestamp
    )
}

fun AuthErrorV1PayloadFragment.toGqlErrorResponse(): GqlErrorResponse {
    return GqlErrorResponse(
        errors = errors.toGqlErrors()
    )
}

/**
 * The when is exhaustive. UNKNOWN__ is the value Apollo gives when the server sends a type this
 * client does not know, and it becomes GqlErrorType.Unknown.
 */
private fun ErrorTypeV1Payload.toErrorType(): GqlErrorType {
    return when (this) {
        ErrorTypeV1Payload.InternalServerError -> GqlErrorType.InternalServerError
        ErrorTypeV1Payload.AuthenticationError -> GqlErrorType.AuthenticationError
        ErrorTypeV1Payload.ValidationError -> GqlErrorType.ValidationError
        ErrorTypeV1Payload.UNKNOWN__ -> GqlErrorType.Unknown
    }
}

/**
 * Keeps the list order, and an empty list yields an empty list.
 */
private fun List<AuthErrorV1PayloadFragment.Error>.toGqlErrors(): List<GqlError> {
    return map { it.toGqlError() }
}
