/*
 * Converts a GraphQL error payload fragment into the core error response model. The public
 * toGqlErrorResponseModel passes the fragment's error list to toGqlErrors, which maps each entry
 * through toGqlError, and that in turn converts the error type through toGqlErrorType. Every other
 * field is copied across unchanged, so the two models must keep matching fields.
 */
package cz.fenvinia.app.core.data.mapper

import cz.fenvinia.app.zbox.model.api.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.app.zbox.model.api.type.ErrorTypeV1Payload
import cz.fenvinia.core.model.errorhandling.graphql.GqlError
import cz.fenvinia.core.model.errorhandling.graphql.GqlErrorResponse
import cz.fenvinia.core.model.errorhandling.graphql.GqlErrorType

private fun DataErrorV1PayloadFragment.Error.toGqlError(): GqlError {
    return GqlError(
        type = type.toGqlErrorType(),
        status = status,
        instance = instance,
        title = title,
        detail = detail,
        localizedMessage = localizedMessage,
        correlationId = correlationId,
        timestamp = timestamp
    )
}

fun DataErrorV1PayloadFragment.toGqlErrorResponseModel(): GqlErrorResponse {
    return GqlErrorResponse(
        errors = errors.toGqlErrors()
    )
}

/**
 * The when has no else branch, so any entry added to ErrorTypeV1Payload must be mapped here before
 * this compiles; UNKNOWN__ maps to Unknown.
 */
private fun ErrorTypeV1Payload.toGqlErrorType(): GqlErrorType {
    return when (this) {
        ErrorTypeV1Payload.InternalServerError -> GqlErrorType.InternalServerError
        ErrorTypeV1Payload.AuthenticationError -> GqlErrorType.AuthenticationError
        ErrorTypeV1Payload.ValidationError -> GqlErrorType.ValidationError
        ErrorTypeV1Payload.UNKNOWN__ -> GqlErrorType.Unknown
    }
}

private fun List<DataErrorV1PayloadFragment.Error>.toGqlErrors(): List<GqlError> {
    // Keeps the order of the list; an empty list yields an empty list.
    return map { it.toGqlError() }
}
