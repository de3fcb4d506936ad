/*
 * Translates Apollo exceptions into Resource2.Failure values that pair a general error type with a
 * user-facing string resource. Network failures get the network message, HTTP failures are sorted
 * by status code range, and any other Apollo exception falls back to Unknown with the general
 * message.
 */
package cz.fenvinia.graphql

import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloHttpException
import com.apollographql.apollo.exception.ApolloNetworkException
import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.UiText
import cz.fenvinia.core.model.errorhandling.ErrorStatus
import cz.fenvinia.translations.R

/**
 * Extension form for calls like e.mapApolloException(); the JvmName keeps its JVM signature from
 * clashing with the top-level function below, which compiles to the same static method shape.
 */
@JvmName("mapApolloExceptionReceiver") fun ApolloException.mapApolloException() = mapApolloException(this)

fun mapApolloException(e: ApolloException): Resource2<Nothing, ErrorStatus> {
    return when (e) {
        is ApolloNetworkException -> Resource2.Failure(
            ErrorStatus.General(cz.fenvinia.core.model.errorhandling.GeneralErrorType.NetworkNotAvailable),
            UiText.StringResource(R.string.error_network)
        )

        is ApolloHttpException -> {
            // For example 404 maps to ClientError, 503 to ServiceNotAvailable, 502 to ServerError,
            // and a status outside 400..599 such as 302 to Unknown; only the network case uses a
            // different message.
            when (e.statusCode) {
                in 400..499 -> Resource2.Failure(
                    ErrorStatus.General(cz.fenvinia.core.model.errorhandling.GeneralErrorType.ClientError),
                    UiText.StringResource(R.string.error_general)
                )

                in 500..599 -> {
                    when (e.statusCode) {
                        503 -> Resource2.Failure(
                            ErrorStatus.General(cz.fenvinia.core.model.errorhandling.GeneralErrorType.ServiceNotAvailable),
                            UiText.StringResource(R.string.error_general)
                        )

                        else -> Resource2.Failure(
                            ErrorStatus.General(cz.fenvinia.core.model.errorhandling.GeneralErrorType.ServerError),
                            UiText.StringResource(R.string.error_general)
                        )
                    }
                }

                else -> Resource2.Failure(
                    ErrorStatus.General(cz.fenvinia.core.model.errorhandling.GeneralErrorType.Unknown),
                    UiText.StringResource(R.string.error_general)
                )
            }
        }

        else -> Resource2.Failure(
            ErrorStatus.General(cz.fenvinia.core.model.errorhandling.GeneralErrorType.Unknown),
            UiText.StringResource(R.string.error_general)
        )
    }
}
