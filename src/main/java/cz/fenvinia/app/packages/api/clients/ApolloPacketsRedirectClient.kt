/*
 * Wraps four packet-redirect GraphQL operations behind PacketsRedirectClient, and every method
 * follows the same path. It builds the V1 input from the ids, runs the operation on the injected
 * ApolloClient and finds the operation's result object. From that result it reads the typed
 * payload and a DataErrorV1PayloadFragment by reflection. defaultIsGqlRequestSuccess then chooses
 * between a mapped Success and a GQLError Failure. The client is the only shared state, and no
 * call depends on another, so the methods may be called in any order.
 */
package cz.fenvinia.app.packages.api.clients

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.exception.ApolloException
import cz.fenvinia.app.core.data.mapper.toGqlErrorResponseModel
import cz.fenvinia.app.packages.api.PacketsRedirectClient
import cz.fenvinia.app.packages.mapper.canPacketBeRedirected
import cz.fenvinia.app.packages.mapper.toPacketsRedirectPacketResponse
import cz.fenvinia.app.packages.mapper.toPacketsRedirectParametersModel
import cz.fenvinia.app.packages.mapper.toRedirectPointInfo
import cz.fenvinia.app.packages.model.view.PacketsRedirectPacketResponse
import cz.fenvinia.app.packages.model.view.PacketsRedirectParametersModel
import cz.fenvinia.app.packages.model.view.RedirectPointInfo
import cz.fenvinia.app.zbox.model.api.GetPacketsCanBeRedirectedToHomePointQuery
import cz.fenvinia.app.zbox.model.api.GetPacketsRedirectParametersQuery
import cz.fenvinia.app.zbox.model.api.GetPointsRedirectionInfoQuery
import cz.fenvinia.app.zbox.model.api.PacketsRedirectPacketMutation
import cz.fenvinia.app.zbox.model.api.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.app.zbox.model.api.type.PacketsCanBeRedirectedToHomePointV1Input
import cz.fenvinia.app.zbox.model.api.type.PacketsRedirectPacketV1Input
import cz.fenvinia.app.zbox.model.api.type.PacketsRedirectParametersV1Input
import cz.fenvinia.app.zbox.model.api.type.PointsRedirectionInfoV1Input
import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.UiText
import cz.fenvinia.core.model.errorhandling.ErrorStatus
import cz.fenvinia.core.model.errorhandling.GeneralErrorType
import cz.fenvinia.core.network.graphql.ExceptionLogLevel
import cz.fenvinia.core.network.graphql.defaultIsGqlRequestSuccess
import cz.fenvinia.core.network.graphql.getPropertyValueOfType
import cz.fenvinia.core.network.graphql.handleApolloException
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import kotlin.reflect.KProperty1
import kotlin.reflect.full.declaredMemberProperties
import kotlin.reflect.full.memberProperties
import timber.log.Timber

/**
 * PacketsRedirectClient over Apollo. Every method returns a Resource2 and turns GraphQL error
 * payloads, Apollo, I/O and other exceptions into Failure instead of throwing; coroutine
 * cancellation is rethrown.
 */
class ApolloPacketsRedirectClient(
    private val apolloClient: ApolloClient
) : PacketsRedirectClient {
    /**
     * The suppression covers the unchecked casts to KProperty1<Any, *>, which read properties that
     * are only found at runtime on the result object.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun getCanPacketBeRedirectedToHomePoint(
        packetId: String,
        branchId: String
    ): Resource2<Boolean?> {
        // Fixed at ALL, so the EXCEPT_APOLLO check in the Apollo catch passes and Apollo
        // exceptions are logged before they are mapped.
        val logLevel = ExceptionLogLevel.ALL
        return try {
            // If data is null, or its class declares no properties, the !! calls below throw
            // NullPointerException. The generic Exception branch then turns that into an Unknown
            // failure.
            val response = apolloClient
                .query(
                    GetPacketsCanBeRedirectedToHomePointQuery(
                        PacketsCanBeRedirectedToHomePointV1Input(
                            packetId = packetId,
                            branchId = branchId
                        )
                    )
                )
                .execute()

            // The operation result holds the payload and the error fragment as properties; pick them by type
            val resultType = response.data!!::class.declaredMemberProperties.firstOrNull()!!.returnType.classifier
            // The classifier of data's first declared property picks the operation result. When
            // result is null, both lookups below give null.
            val result = getPropertyValueOfType(response.data, resultType)

            // Reads the first member property whose declared type is the success payload class.
            // as? turns a missing property, or a value of another type, into null instead of
            // throwing.
            val successResponse = result?.let { value ->
                value::class.memberProperties
                    .firstOrNull {
                        // Matching is on the declared classifier, so a property typed as a
                        // supertype or interface is skipped even if its value is a payload.
                        it.returnType.classifier ==
                            GetPacketsCanBeRedirectedToHomePointQuery.OnPacketsCanBeRedirectedToHomePointV1Payload::class
                    }
                    ?.let { (it as KProperty1<Any, *>).get(value) }
            } as? GetPacketsCanBeRedirectedToHomePointQuery.OnPacketsCanBeRedirectedToHomePointV1Payload
            // Done independently of the success lookup, so both, one or neither of the two values
            // may be non-null; the success helper weighs them together.
            val errorFragment = result?.let { value ->
                value::class.memberProperties
                    .firstOrNull { it.returnType.classifier == DataErrorV1PayloadFragment::class }
                    ?.let { (it as KProperty1<Any, *>).get(value) }
            } as? DataErrorV1PayloadFragment
            // Converted once, so the same errors list feeds the success check and the Failure
            // below.
            val errorResponse = errorFragment?.toGqlErrorResponseModel()

            // The rule for success lives in defaultIsGqlRequestSuccess; this method only hands it
            // both candidates.
            if (defaultIsGqlRequestSuccess(errorResponse, successResponse)) {
                // A null payload still yields Success(null), which the nullable
                // Resource2<Boolean?> allows.
                Resource2.Success(successResponse?.canPacketBeRedirected())
            } else {
                // Example: with errors [A, B], the status carries both and the text shows A's
                // message. With no error fragment, the status gets an empty list and the text is
                // the fixed fallback.
                Resource2.Failure(
                    ErrorStatus.GQLError(errorResponse?.errors ?: emptyList()),
                    UiText.DynamicString(
                        errorResponse?.errors?.firstOrNull()?.message
                            ?: "Unexpected error occurred when redirecting package"
                    )
                )
            }
        } catch (e: CancellationException) {
            // This catch must precede the Exception catch. The coroutine CancellationException is
            // an Exception subtype, so without this rethrow a cancellation would come back as a
            // Failure value.
            throw e
        } catch (e: ApolloException) {
            if (logLevel != ExceptionLogLevel.EXCEPT_APOLLO) {
                Timber.e(e)
            }
            // handleApolloException builds the Failure for Apollo errors; the mapping of error
            // kinds happens there, not here.
            handleApolloException(e)
        } catch (e: IOException) {
            // Caught before Exception so I/O problems get GeneralErrorType.IOError and not
            // Unknown.
            Timber.e(e)
            // localizedMessage can be null, hence the fixed fallback text.
            Resource2.Failure(
                ErrorStatus.General(GeneralErrorType.IOError),
                UiText.DynamicString(e.localizedMessage ?: "IOException occurred when executing request")
            )
        } catch (e: Exception) {
            // Catch-all. It also receives the NullPointerExceptions from the !! calls and any
            // reflection failure raised while reading properties.
            Timber.e(e)
            Resource2.Failure(
                ErrorStatus.General(GeneralErrorType.Unknown),
                UiText.DynamicString(e.localizedMessage ?: "Exception occurred when executing request")
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun getPointsRedirectInfo(branchId: String): Resource2<RedirectPointInfo?> {
        // Same fixed log level as the other methods, so Apollo exceptions are always logged here
        // too.
        val logLevel = ExceptionLogLevel.ALL
        return try {
            // Takes only branchId. The handling below matches getCanPacketBeRedirectedToHomePoint
            // except for the payload class, the mapper and the fallback message.
            val response = apolloClient
                .query(
                    GetPointsRedirectionInfoQuery(
                        PointsRedirectionInfoV1Input(branchId = branchId)
                    )
                )
                .execute()

            // The operation result holds the payload and the error fragment as properties; pick them by type
            val resultType = response.data!!::class.declaredMemberProperties.firstOrNull()!!.returnType.classifier
            val result = getPropertyValueOfType(response.data, resultType)

            // Looks only for OnPointsRedirectionInfoV1Payload; a result holding another payload
            // type leaves this null.
            val successResponse = result?.let { value ->
                value::class.memberProperties
                    .firstOrNull {
                        it.returnType.classifier ==
                            GetPointsRedirectionInfoQuery.OnPointsRedirectionInfoV1Payload::class
                    }
                    ?.let { (it as KProperty1<Any, *>).get(value) }
            } as? GetPointsRedirectionInfoQuery.OnPointsRedirectionInfoV1Payload
            val errorFragment = result?.let { value ->
                value::class.memberProperties
                    .firstOrNull { it.returnType.classifier == DataErrorV1PayloadFragment::class }
                    ?.let { (it as KProperty1<Any, *>).get(value) }
            } as? DataErrorV1PayloadFragment
            val errorResponse = errorFragment?.toGqlErrorResponseModel()

            if (defaultIsGqlRequestSuccess(errorResponse, successResponse)) {
                // toRedirectPointInfo runs only when a payload was found; otherwise the safe call
                // gives Success(null).
                Resource2.Success(successResponse?.toRedirectPointInfo())
            } else {
                // Example: an error fragment with an empty errors list gives GQLError(emptyList())
                // and the point-info fallback text.
                Resource2.Failure(
                    ErrorStatus.GQLError(errorResponse?.errors ?: emptyList()),
                    UiText.DynamicString(
                        errorResponse?.errors?.firstOrNull()?.message
                            ?: "Unexpected error occurred when retrieving info about point"
                    )
                )
            }
        } catch (e: CancellationException) {
            // Rethrown before the broader catches so the caller's cancellation completes normally.
            throw e
        } catch (e: ApolloException) {
            if (logLevel != ExceptionLogLevel.EXCEPT_APOLLO) {
                Timber.e(e)
            }
            // Its result is returned directly as this method's value.
            handleApolloException(e)
        } catch (e: IOException) {
            Timber.e(e)
            Resource2.Failure(
                ErrorStatus.General(GeneralErrorType.IOError),
                UiText.DynamicString(e.localizedMessage ?: "IOException occurred when executing request")
            )
        } catch (e: Exception) {
            Timber.e(e)
            Resource2.Failure(
                ErrorStatus.General(GeneralErrorType.Unknown),
                UiText.DynamicString(e.localizedMessage ?: "Exception occurred when executing request")
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun redirectPacket(
        packetId: String,
        branchId: String
    ): Resource2<PacketsRedirectPacketResponse?> {
        val logLevel = ExceptionLogLevel.ALL
        return try {
            // Sent with mutation() instead of query(). If the server call succeeds but the
            // reflective reading below throws, the caller still receives a Failure.
            val response = apolloClient
                .mutation(
                    PacketsRedirectPacketMutation(
                        PacketsRedirectPacketV1Input(
                            packetId = packetId,
                            branchId = branchId
                        )
                    )
                )
                .execute()

            // The operation result holds the payload and the error fragment as properties; pick them by type
            val resultType = response.data!!::class.declaredMemberProperties.firstOrNull()!!.returnType.classifier
            val result = getPropertyValueOfType(response.data, resultType)

            // The payload class belongs to the mutation's generated types, unlike the Query
            // payloads in the other methods.
            val successResponse = result?.let { value ->
                value::class.memberProperties
                    .firstOrNull {
                        it.returnType.classifier ==
                            PacketsRedirectPacketMutation.OnPacketsRedirectPacketV1Payload::class
                    }
                    ?.let { (it as KProperty1<Any, *>).get(value) }
            } as? PacketsRedirectPacketMutation.OnPacketsRedirectPacketV1Payload
            val errorFragment = result?.let { value ->
                value::class.memberProperties
                    .firstOrNull { it.returnType.classifier == DataErrorV1PayloadFragment::class }
                    ?.let { (it as KProperty1<Any, *>).get(value) }
            } as? DataErrorV1PayloadFragment
            val errorResponse = errorFragment?.toGqlErrorResponseModel()

            if (defaultIsGqlRequestSuccess(errorResponse, successResponse)) {
                // toPacketsRedirectPacketResponse maps the payload; it is skipped when the payload
                // is null.
                Resource2.Success(successResponse?.toPacketsRedirectPacketResponse())
            } else {
                // Uses the same fallback message as getCanPacketBeRedirectedToHomePoint.
                Resource2.Failure(
                    ErrorStatus.GQLError(errorResponse?.errors ?: emptyList()),
                    UiText.DynamicString(
                        errorResponse?.errors?.firstOrNull()?.message
                            ?: "Unexpected error occurred when redirecting package"
                    )
                )
            }
        } catch (e: CancellationException) {
            // Kept first among the catches for the same ordering reason as in the other methods.
            throw e
        } catch (e: ApolloException) {
            if (logLevel != ExceptionLogLevel.EXCEPT_APOLLO) {
                Timber.e(e)
            }
            handleApolloException(e)
        } catch (e: IOException) {
            // Logged with Timber before the Failure is built, as in the other catches.
            Timber.e(e)
            Resource2.Failure(
                ErrorStatus.General(GeneralErrorType.IOError),
                UiText.DynamicString(e.localizedMessage ?: "IOException occurred when executing request")
            )
        } catch (e: Exception) {
            // Also covers failures from the mapper, because the mapper is called inside the try.
            Timber.e(e)
            Resource2.Failure(
                ErrorStatus.General(GeneralErrorType.Unknown),
                UiText.DynamicString(e.localizedMessage ?: "Exception occurred when executing request")
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun getPacketsRedirectParameters(
        packetId: String
    ): Resource2<PacketsRedirectParametersModel?> {
        val logLevel = ExceptionLogLevel.ALL
        return try {
            // Takes only packetId; the response handling otherwise matches the other three
            // methods.
            val response = apolloClient
                .query(
                    GetPacketsRedirectParametersQuery(
                        PacketsRedirectParametersV1Input(packetId = packetId)
                    )
                )
                .execute()

            // The operation result holds the payload and the error fragment as properties; pick them by type
            val resultType = response.data!!::class.declaredMemberProperties.firstOrNull()!!.returnType.classifier
            val result = getPropertyValueOfType(response.data, resultType)

            // Looks for OnPacketsRedirectParametersV1Payload on the result object.
            val successResponse = result?.let { value ->
                value::class.memberProperties
                    .firstOrNull {
                        it.returnType.classifier ==
                            GetPacketsRedirectParametersQuery.OnPacketsRedirectParametersV1Payload::class
                    }
                    ?.let { (it as KProperty1<Any, *>).get(value) }
            } as? GetPacketsRedirectParametersQuery.OnPacketsRedirectParametersV1Payload
            val errorFragment = result?.let { value ->
                value::class.memberProperties
                    .firstOrNull { it.returnType.classifier == DataErrorV1PayloadFragment::class }
                    ?.let { (it as KProperty1<Any, *>).get(value) }
            } as? DataErrorV1PayloadFragment
            val errorResponse = errorFragment?.toGqlErrorResponseModel()

            if (defaultIsGqlRequestSuccess(errorResponse, successResponse)) {
                // toPacketsRedirectParametersModel runs only on a non-null payload.
                Resource2.Success(successResponse?.toPacketsRedirectParametersModel())
            } else {
                // Example: a fragment whose first error has a null message shows this fallback
                // text, while the status still lists every error.
                Resource2.Failure(
                    ErrorStatus.GQLError(errorResponse?.errors ?: emptyList()),
                    UiText.DynamicString(
                        errorResponse?.errors?.firstOrNull()?.message
                            ?: "Unexpected error occured when retrieving filter parameters for map"
                    )
                )
            }
        } catch (e: CancellationException) {
            // Rethrown so cancellation is not reported as a failure.
            throw e
        } catch (e: ApolloException) {
            if (logLevel != ExceptionLogLevel.EXCEPT_APOLLO) {
                Timber.e(e)
            }
            // Returned as is, like in the other methods.
            handleApolloException(e)
        } catch (e: IOException) {
            Timber.e(e)
            Resource2.Failure(
                ErrorStatus.General(GeneralErrorType.IOError),
                UiText.DynamicString(e.localizedMessage ?: "IOException occurred when executing request")
            )
        } catch (e: Exception) {
            // The final catch, so anything not handled above becomes GeneralErrorType.Unknown.
            Timber.e(e)
            Resource2.Failure(
                ErrorStatus.General(GeneralErrorType.Unknown),
                UiText.DynamicString(e.localizedMessage ?: "Exception occurred when executing request")
            )
        }
    }
}
