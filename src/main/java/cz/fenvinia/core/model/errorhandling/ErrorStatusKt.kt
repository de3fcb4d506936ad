@file:JvmName("ErrorStatusKt")

package cz.fenvinia.core.model.errorhandling

import cz.fenvinia.core.model.errorhandling.graphql.GqlErrorType

/**
 * True if any error has type AuthenticationError; an empty list gives false.
 */
fun ErrorStatus.GQLError.hasAuthenticationError(): Boolean {
    if (this.errors.isEmpty()) {
        return false
    }

    for (error in this.errors) {
        if (error.type == GqlErrorType.AuthenticationError) {
            return true
        }
    }

    return false
}

/**
 * The receiver may be null. A null receiver or a GQLError gives false.
 */
fun ErrorStatus?.isNetworkNotAvailable(): Boolean {
    if (this !is ErrorStatus.General) {
        return false
    }
    return this.type == GeneralErrorType.NetworkNotAvailable
}

fun ErrorStatus.GQLError.hasValidationError(): Boolean {
    if (this.errors.isEmpty()) {
        return false
    }
    for (error in this.errors) {
        if (error.type == GqlErrorType.ValidationError) {
            return true
        }
    }
    return false
}

@JvmName("hasValidationErrorOf")
fun hasValidationError(error: ErrorStatus.GQLError): Boolean = error.hasValidationError()

/** An authentication error goes away once the access token is refreshed, so the call may be retried. */
fun ErrorStatus.GQLError.isRecoverable(): Boolean = hasAuthenticationError()

/** A request the server refused as invalid fails the same way again, so it is not retried. */
fun ErrorStatus.GQLError.isPermanentError(): Boolean = hasValidationError()
