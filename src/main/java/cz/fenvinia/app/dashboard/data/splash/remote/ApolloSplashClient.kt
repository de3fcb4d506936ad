/*
 * Fetches the unauthenticated platform settings through Apollo and turns each outcome into a
 * Resource2 holding either the domain model or an ErrorStatus. The single method executes the
 * query, then uses Kotlin reflection to find the operation payload inside the response data and,
 * within it, the success payload and the error fragment by their types. Those two results decide
 * between Success and a GQLError failure. Absent data falls back to the Apollo exception or the
 * GraphQL errors. Thrown exceptions become General failures, except cancellation, which is
 * rethrown.
 */
package cz.fenvinia.app.dashboard.data.splash.remote

import com.apollographql.apollo.ApolloClient
import cz.fenvinia.app.dashboard.data.splash.mapper.toPlatformsSettingsUnauthenticatedModel
import cz.fenvinia.app.dashboard.domain.splash.graphql.SplashClient
import cz.fenvinia.app.dashboard.domain.splash.model.PlatformSettingsUnauthenticated
import cz.fenvinia.app.graphql.GetPlatformSettingsUnauthenticatedQuery
import cz.fenvinia.app.graphql.GetPlatformSettingsUnauthenticatedQuery.OnPlatformsSettingsUnauthenticatedV1Payload
import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.UiText
import cz.fenvinia.core.model.errorhandling.ErrorStatus
import cz.fenvinia.core.model.errorhandling.GeneralErrorType
import cz.fenvinia.core.model.errorhandling.graphql.GqlErrorResponse
import cz.fenvinia.graphql.ExceptionLogLevel
import cz.fenvinia.graphql.defaultIsGqlRequestSuccess
import cz.fenvinia.graphql.getPropertyValueByType
import cz.fenvinia.graphql.mapApolloException
import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.gwd.mapper.toGqlErrorResponseModel
import timber.log.Timber
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import kotlin.reflect.KProperty1
import kotlin.reflect.full.declaredMemberProperties
import kotlin.reflect.full.memberProperties

class ApolloSplashClient(
    private val apolloClient: ApolloClient
) : SplashClient {
    /**
     * The unchecked casts let reflected properties be read from payload objects whose concrete
     * type is known only at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun getPlatformSettingsUnauthenticated(): Resource2<PlatformSettingsUnauthenticated, ErrorStatus> {
        // Fixed to ALL, so the EXCEPT_APOLLO check below always passes and Apollo exceptions get
        // logged.
        val logLevel = ExceptionLogLevel.ALL
        // The message comes from the first error's localizedMessage, else a fixed text. A null
        // response gives an empty error list.
        val failureResponse: (response: GqlErrorResponse?) -> Resource2.Failure<ErrorStatus> =
            { response ->
                val message = response?.errors?.firstOrNull()?.localizedMessage
                    ?: "Error when getting platform settings unauthenticated"
                val errors = response?.errors ?: emptyList()
                Resource2.Failure(
                    error = ErrorStatus.GQLError(errors),
                    causeMessage = UiText.DynamicString(message)
                )
            }
        try {
            // Failures can come back in response.exception, so the code checks whether data is
            // null before it trusts the result.
            val response = apolloClient.query(GetPlatformSettingsUnauthenticatedQuery()).execute()
            with(response) {
                val data = response.data
                if (data != null) {
                    // The operation result is wrapped in the first property of the response data.
                    val dataPayload = getPropertyValueByType<Any>(data,
                        data::class.declaredMemberProperties.firstOrNull()!!.returnType.classifier!!
                    )
                    // Reads the first payload property whose declared type is the success payload
                    // class. With no match, or a value of another type, this gives null.
                    val dataResult = dataPayload?.let { payload ->
                        payload::class.memberProperties
                            .firstOrNull { it.returnType.classifier == OnPlatformsSettingsUnauthenticatedV1Payload::class }
                            ?.let { property -> (property as KProperty1<Any, *>).get(payload) }
                    } as? OnPlatformsSettingsUnauthenticatedV1Payload
                    // Same type-based lookup for the error fragment. When the payload has no such
                    // property, gqlError below stays null.
                    val dataGqlErrorV1Payload = dataPayload?.let { payload ->
                        payload::class.memberProperties
                            .firstOrNull { it.returnType.classifier == DataErrorV1PayloadFragment::class }
                            ?.let { property -> (property as KProperty1<Any, *>).get(payload) }
                    } as? DataErrorV1PayloadFragment
                    val gqlError = dataGqlErrorV1Payload?.toGqlErrorResponseModel()
                    // Both the mapped error and the success payload go to
                    // defaultIsGqlRequestSuccess. Any false outcome goes to failureResponse.
                    if (defaultIsGqlRequestSuccess(gqlError, dataResult)) {
                        // defaultIsGqlRequestSuccess holds only for a non-null payload.
                        return Resource2.Success(dataResult!!.toPlatformsSettingsUnauthenticatedModel())
                    } else {
                        // With gqlError null, this failure carries an empty error list and the
                        // fixed message.
                        return failureResponse(gqlError)
                    }
                }
                // If `data` is null - exception thrown during executing a request.
                exception?.let { exception ->
                    if (logLevel != ExceptionLogLevel.EXCEPT_APOLLO) {
                        // Logged before mapping. The value from mapApolloException is returned, so
                        // the fallback below is skipped.
                        Timber.e(exception)
                    }
                    return mapApolloException(exception)
                }
                // Exception in apollo execution is null. Though normaly this should not occur
                // if data is null.
                val message = errors?.firstOrNull()?.message
                    ?: "Exception occurred when executing request"
                // Reached only when data and exception are both null. The message comes from the
                // first GraphQL error, if there is one.
                return Resource2.Failure(
                    error = ErrorStatus.General(GeneralErrorType.Unknown),
                    causeMessage = UiText.DynamicString(message)
                )
            }
        } catch (e: IOException) {
            // Exception thrown outside of Apollo handling, should not occur.
            Timber.e(e)
            // localizedMessage may be null, so a fixed text stands in.
            val message = e.localizedMessage ?: "IOException occurred when executing request"
            return Resource2.Failure(
                error = ErrorStatus.General(GeneralErrorType.IOError),
                causeMessage = UiText.DynamicString(message)
            )
        } catch (e: Exception) {
            // Rethrown so that coroutine cancellation is never turned into a failure result. This
            // check must stay ahead of the logging and mapping.
            if (e is CancellationException) throw e
            // Exception thrown outside of Apollo handling, should not occur.
            Timber.e(e)
            val message = e.localizedMessage ?: "Exception occurred when executing request"
            return Resource2.Failure(
                error = ErrorStatus.General(GeneralErrorType.Unknown),
                causeMessage = UiText.DynamicString(message)
            )
        }
    }
}
