/*
 * Turns the data API's GraphQL error fragment into the shared GqlErrorResponse. Every error in the
 * list is copied field by field, in constructor order, into a GqlError. Its generated type enum is
 * translated into GqlErrorType.
 */
package cz.fenvinia.gwd.mapper

import cz.fenvinia.core.model.errorhandling.graphql.GqlError
import cz.fenvinia.core.model.errorhandling.graphql.GqlErrorResponse
import cz.fenvinia.core.model.errorhandling.graphql.GqlErrorType
import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.graphql.gwd.type.ErrorTypeV1Payload

private fun DataErrorV1PayloadFragment.Error.mapError() = GqlError(
    type.toErrorType(),
    status,
    instance,
    title,
    detail,
    localizedMessage,
    correlationId,
    timestamp,
)

/**
 * An empty errors list yields a response holding an empty list, not null.
 */
internal fun DataErrorV1PayloadFragment.toGqlErrorResponseModel() = GqlErrorResponse(
    errors.mapErrors(),
)

/**
 * The when must stay exhaustive over the generated enum. UNKNOWN__ catches server values the
 * client did not know at codegen time and maps them to Unknown.
 */
private fun ErrorTypeV1Payload.toErrorType() = when (this) {
    ErrorTypeV1Payload.InternalServerError -> GqlErrorType.InternalServerError
    ErrorTypeV1Payload.AuthenticationError -> GqlErrorType.AuthenticationError
    ErrorTypeV1Payload.ValidationError -> GqlErrorType.ValidationError
    ErrorTypeV1Payload.UNKNOWN__ -> GqlErrorType.Unknown
}

private fun List<DataErrorV1PayloadFragment.Error>.mapErrors() = map { it.mapError() }
