/*
 * Maps an Apollo exception to a failed result whose error type tells an HTTP status range, a
 * network failure or an unknown cause apart. handleApolloException reuses toResource and only
 * re-types the failure to the caller's expected data type.
 */
package cz.fenvinia.core.network.graphql

import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.UiText
import cz.fenvinia.core.model.errorhandling.ErrorStatus
import cz.fenvinia.core.model.errorhandling.GeneralErrorType
import cz.fenvinia.translations.R

/**
 * Every branch returns a Failure. Only a network exception gets the network-unavailable message;
 * every other case shares the general error text.
 */
fun toResource(e: ApolloException): Resource2<*, ErrorStatus> {
    return when (e) {
        is ApolloHttpException -> {
            // For example, status 404 gives ClientError, 503 gives ServiceNotAvailable, 502 gives
            // ServerError, and a status outside 400–599, such as 302, gives Unknown.
            when (e.statusCode) {
                in 400..499 -> Resource2.Failure(
                    error = ErrorStatus.General(type = GeneralErrorType.ClientError),
                    causeMessage = UiText.StringResource(R.string.error_general)
                )
                in 500..599 -> {
                    when (e.statusCode) {
                        // Only 503 maps to ServiceNotAvailable; every other 5xx code falls through
                        // to ServerError.
                        503 -> {
                            Resource2.Failure(
                                error = ErrorStatus.General(type = GeneralErrorType.ServiceNotAvailable),
                                causeMessage = UiText.StringResource(R.string.error_general)
                            )
                        }
                        else -> {
                            Resource2.Failure(
                                error =  ErrorStatus.General(type = GeneralErrorType.ServerError),
                                causeMessage = UiText.StringResource(R.string.error_general)
                            )
                        }
                    }
                }
                else -> Resource2.Failure(
                    error = ErrorStatus.General(type = GeneralErrorType.Unknown),
                    causeMessage = UiText.StringResource(R.string.error_general)
                )
            }
        }
        is ApolloNetworkException -> Resource2.Failure(
            error = ErrorStatus.General(type = GeneralErrorType.NetworkNotAvailable),
            causeMessage = UiText.StringResource(R.string.error_network_unavailable)
        )
        else -> Resource2.Failure(
            error = ErrorStatus.General(type = GeneralErrorType.Unknown),
            causeMessage = UiText.StringResource(R.string.error_general)
        )
    }
}

/** The failure an Apollo exception stands for, typed for the caller's result. */
@Suppress("UNCHECKED_CAST")
fun <T> handleApolloException(e: ApolloException): Resource2<T, ErrorStatus> = toResource(e) as Resource2<T, ErrorStatus>
