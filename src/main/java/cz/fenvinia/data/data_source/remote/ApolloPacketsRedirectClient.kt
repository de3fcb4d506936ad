/*
 * Implements the packet-redirect data source over an Apollo GraphQL client, turning four
 * operations (redirect parameters, home-point eligibility, point redirection info and the redirect
 * mutation) into a Resource2 of a domain model or an ErrorStatus. Every method takes the same
 * path: build the operation from its input type, execute it, read the payload union out of the
 * response data by reflection, then pick either the typed success payload or a
 * DataErrorV1PayloadFragment from it. A mapper turns a success payload into the domain model,
 * while error fragments, Apollo exceptions, bare GraphQL errors, IO failures and other exceptions
 * each become a Failure with a UiText message. No state is kept between calls besides the injected
 * client, so the methods can be called in any order.
 */
package cz.fenvinia.data.data_source.remote

import com.apollographql.apollo.ApolloClient
import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.UiText
import cz.fenvinia.core.model.errorhandling.ErrorStatus
import cz.fenvinia.core.model.errorhandling.GeneralErrorType
import cz.fenvinia.core.model.errorhandling.graphql.GqlErrorResponse
import cz.fenvinia.data.mapper.canPacketBeRedirected
import cz.fenvinia.data.mapper.toPacketsRedirectPacketResponse
import cz.fenvinia.data.mapper.toPacketsRedirectParametersModel
import cz.fenvinia.data.mapper.toRedirectPointInfo
import cz.fenvinia.graphql.ExceptionLogLevel
import cz.fenvinia.graphql.defaultIsGqlRequestSuccess
import cz.fenvinia.graphql.getPropertyValueByType
import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.graphql.gwd.type.PacketsCanBeRedirectedToHomePointV1Input
import cz.fenvinia.graphql.gwd.type.PacketsRedirectPacketV1Input
import cz.fenvinia.graphql.gwd.type.PacketsRedirectParametersV1Input
import cz.fenvinia.graphql.gwd.type.PointsRedirectionInfoV1Input
import cz.fenvinia.graphql.mapApolloException
import cz.fenvinia.gwd.mapper.toGqlErrorResponseModel
import cz.fenvinia.packets_data.GetPacketsCanBeRedirectedToHomePointQuery
import cz.fenvinia.packets_data.GetPacketsRedirectParametersQuery
import cz.fenvinia.packets_data.GetPointsRedirectionInfoQuery
import cz.fenvinia.packets_data.PacketsRedirectPacketMutation
import cz.fenvinia.packets_domain.data_source.PacketsRedirectClient
import cz.fenvinia.packets_domain.model.PacketsRedirectPacketResponse
import cz.fenvinia.packets_domain.model.PacketsRedirectParametersModel
import cz.fenvinia.packets_domain.model.RedirectPointInfo
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import kotlin.reflect.KProperty1
import kotlin.reflect.full.declaredMemberProperties
import kotlin.reflect.full.memberProperties
import timber.log.Timber

/**
 * Holds only the ApolloClient; each call builds a fresh operation, so calls share nothing inside
 * this class.
 */
class ApolloPacketsRedirectClient(private val apolloClient: ApolloClient) : PacketsRedirectClient {
    /**
     * The suppression covers the unchecked cast of a reflected property to KProperty1<Any, *>,
     * which lets get() accept the union value whose static type is only Any. Returns Success with
     * the mapped parameters, or a Failure carrying GraphQL errors, the mapped Apollo exception, or
     * a general IOError or Unknown status.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun getPacketsRedirectParameters(
        packetId: String
    ): Resource2<PacketsRedirectParametersModel?, ErrorStatus> {
        // Building the call sends nothing; the request goes out only at execute() inside the try,
        // so its failures are handled below.
        val call = apolloClient.query(
            GetPacketsRedirectParametersQuery(
                PacketsRedirectParametersV1Input(packetId)
            )
        )
        // Logging of response.exception further down is skipped only when this level equals
        // EXCEPT_APOLLO.
        val exceptionLevel = ExceptionLogLevel.ALL
        return try {
            // Failures can arrive two ways, as an exception held in the response or as a thrown
            // exception, which is why both the data-null branch and the catch blocks build
            // Failures.
            val response = call.execute()
            val data = response.data
            if (data != null) {
                // The payload union sits in the first property of the operation data
                val dataProperty = data::class.memberProperties.first()
                // The helper receives the property's declared class to read the union value by
                // type; the !! throws if the type has no classifier, and that error, like first()
                // on an empty property list, ends in the generic catch as Unknown.
                val result = getPropertyValueByType<Any>(data, dataProperty.returnType.classifier!!)
                // Among the union value's declared properties, the one typed as this query's
                // payload is found by comparing classifiers and read reflectively. The as? cast
                // yields null instead of throwing, so a missing or differently typed property
                // leaves payload null.
                val payload = result?.let { value ->
                    value::class.declaredMemberProperties
                        .firstOrNull {
                            it.returnType.classifier ==
                                GetPacketsRedirectParametersQuery.OnPacketsRedirectParametersV1Payload::class
                        }
                        ?.let {
                            (it as KProperty1<Any, *>).get(value) as?
                                GetPacketsRedirectParametersQuery.OnPacketsRedirectParametersV1Payload
                        }
                }
                // Same lookup for the shared error fragment; if the union has no property of that
                // type, or its value is null, errorFragment stays null.
                val errorFragment = result?.let { value ->
                    value::class.declaredMemberProperties
                        .firstOrNull { it.returnType.classifier == DataErrorV1PayloadFragment::class }
                        ?.let { (it as KProperty1<Any, *>).get(value) as? DataErrorV1PayloadFragment }
                }
                // Converted into the common error model so the success check and the Failure below
                // both read one shape.
                val errorResponse: GqlErrorResponse? = errorFragment?.toGqlErrorResponseModel()
                // Success is decided from the error model and payload together; payload can still
                // be null here, so the mapper is reached through ?. and Success may carry null,
                // which the nullable return type allows.
                if (defaultIsGqlRequestSuccess(errorResponse, payload)) {
                    Resource2.Success(payload?.toPacketsRedirectParametersModel())
                } else {
                    // An empty error list stands in when no error model exists, and the message
                    // falls back to fixed text, so this Failure never lacks a message.
                    Resource2.Failure(
                        ErrorStatus.GQLError(errorResponse?.errors ?: emptyList()),
                        UiText.DynamicString(
                            errorResponse?.errors?.firstOrNull()?.localizedMessage
                                ?: "Unexpected error occured when retrieving filter parameters for map"
                        ),
                    )
                }
            } else {
                // Reached when data is null: either an exception was captured in the response, or
                // only response.errors can explain the missing data.
                val exception = response.exception
                if (exception != null) {
                    if (exceptionLevel != ExceptionLogLevel.EXCEPT_APOLLO) {
                        Timber.e(exception)
                    }
                    // The shared helper classifies the Apollo exception, and its result becomes
                    // this method's return value.
                    mapApolloException(exception)
                } else {
                    // With neither data nor exception, the first GraphQL error message is shown;
                    // for example, errors [ "Not found" ] give status General Unknown with the
                    // text "Not found".
                    Resource2.Failure(
                        ErrorStatus.General(GeneralErrorType.Unknown),
                        UiText.DynamicString(
                            response.errors?.firstOrNull()?.message
                                ?: "Exception occurred when executing request"
                        ),
                    )
                }
            }
        } catch (e: IOException) {
            // Listed before the generic catch because IOException is a subtype of Exception; it
            // gets the distinct IOError status so callers can tell connectivity problems from
            // other failures.
            Timber.e(e)
            Resource2.Failure(
                ErrorStatus.General(GeneralErrorType.IOError),
                UiText.DynamicString(e.localizedMessage ?: "IOException occurred when executing request"),
            )
        } catch (e: Exception) {
            // Cancellation is rethrown, because otherwise this broad catch would turn a cancelled
            // coroutine into an ordinary Failure and the caller would carry on as if the request
            // had merely failed.
            if (e is CancellationException) throw e
            Timber.e(e)
            Resource2.Failure(
                ErrorStatus.General(GeneralErrorType.Unknown),
                UiText.DynamicString(e.localizedMessage ?: "Exception occurred when executing request"),
            )
        }
    }

    /**
     * Same flow as getPacketsRedirectParameters, with the eligibility payload reduced to a Boolean
     * by canPacketBeRedirected; Success(null) results if the payload is absent but the success
     * check still passes.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun getCanPacketBeRedirectedToHomePoint(
        packetId: String,
        branchId: String,
    ): Resource2<Boolean?, ErrorStatus> {
        // The input takes packet id first and branch id second, matching the parameter order.
        val call = apolloClient.query(
            GetPacketsCanBeRedirectedToHomePointQuery(
                PacketsCanBeRedirectedToHomePointV1Input(packetId, branchId)
            )
        )
        val exceptionLevel = ExceptionLogLevel.ALL
        return try {
            val response = call.execute()
            val data = response.data
            if (data != null) {
                // The payload union sits in the first property of the operation data
                val dataProperty = data::class.memberProperties.first()
                // As above, the union is read from the first data property; any reflection
                // exception falls through to the Unknown catch.
                val result = getPropertyValueByType<Any>(data, dataProperty.returnType.classifier!!)
                // Matched against this query's own payload class, so a payload class of another
                // operation never matches even if shaped alike.
                val payload = result?.let { value ->
                    value::class.declaredMemberProperties
                        .firstOrNull {
                            it.returnType.classifier ==
                                GetPacketsCanBeRedirectedToHomePointQuery.OnPacketsCanBeRedirectedToHomePointV1Payload::class
                        }
                        ?.let {
                            (it as KProperty1<Any, *>).get(value) as?
                                GetPacketsCanBeRedirectedToHomePointQuery.OnPacketsCanBeRedirectedToHomePointV1Payload
                        }
                }
                // The error fragment type is shared by all four operations, so this lookup is
                // identical in each method.
                val errorFragment = result?.let { value ->
                    value::class.declaredMemberProperties
                        .firstOrNull { it.returnType.classifier == DataErrorV1PayloadFragment::class }
                        ?.let { (it as KProperty1<Any, *>).get(value) as? DataErrorV1PayloadFragment }
                }
                val errorResponse: GqlErrorResponse? = errorFragment?.toGqlErrorResponseModel()
                // On success the mapped Boolean is returned as is; a null payload gives
                // Success(null) rather than false.
                if (defaultIsGqlRequestSuccess(errorResponse, payload)) {
                    Resource2.Success(payload?.canPacketBeRedirected())
                } else {
                    // The fallback message here mentions redirecting, the same text the redirect
                    // mutation uses.
                    Resource2.Failure(
                        ErrorStatus.GQLError(errorResponse?.errors ?: emptyList()),
                        UiText.DynamicString(
                            errorResponse?.errors?.firstOrNull()?.localizedMessage
                                ?: "Unexpected error occurred when redirecting package"
                        ),
                    )
                }
            } else {
                val exception = response.exception
                if (exception != null) {
                    if (exceptionLevel != ExceptionLogLevel.EXCEPT_APOLLO) {
                        // Logged before mapping so the full stack trace is kept even though
                        // callers receive only the mapped status.
                        Timber.e(exception)
                    }
                    mapApolloException(exception)
                } else {
                    Resource2.Failure(
                        ErrorStatus.General(GeneralErrorType.Unknown),
                        UiText.DynamicString(
                            response.errors?.firstOrNull()?.message
                                ?: "Exception occurred when executing request"
                        ),
                    )
                }
            }
        } catch (e: IOException) {
            Timber.e(e)
            Resource2.Failure(
                ErrorStatus.General(GeneralErrorType.IOError),
                UiText.DynamicString(e.localizedMessage ?: "IOException occurred when executing request"),
            )
        } catch (e: Exception) {
            // Cancellation must pass through here as well, or a cancelled eligibility check would
            // surface as an Unknown failure.
            if (e is CancellationException) throw e
            Timber.e(e)
            Resource2.Failure(
                ErrorStatus.General(GeneralErrorType.Unknown),
                UiText.DynamicString(e.localizedMessage ?: "Exception occurred when executing request"),
            )
        }
    }

    /**
     * Same flow, keyed only by branch id, mapping the point-redirection payload through
     * toRedirectPointInfo.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun getPointsRedirectInfo(branchId: String): Resource2<RedirectPointInfo?, ErrorStatus> {
        // The branch id is the sole input field; no packet is involved in this lookup.
        val call = apolloClient.query(
            GetPointsRedirectionInfoQuery(
                PointsRedirectionInfoV1Input(branchId)
            )
        )
        val exceptionLevel = ExceptionLogLevel.ALL
        return try {
            val response = call.execute()
            val data = response.data
            if (data != null) {
                // The payload union sits in the first property of the operation data
                val dataProperty = data::class.memberProperties.first()
                val result = getPropertyValueByType<Any>(data, dataProperty.returnType.classifier!!)
                // Only a property typed as this query's payload class is accepted; otherwise
                // payload is null and the outcome rests on the error model.
                val payload = result?.let { value ->
                    value::class.declaredMemberProperties
                        .firstOrNull {
                            it.returnType.classifier ==
                                GetPointsRedirectionInfoQuery.OnPointsRedirectionInfoV1Payload::class
                        }
                        ?.let {
                            (it as KProperty1<Any, *>).get(value) as?
                                GetPointsRedirectionInfoQuery.OnPointsRedirectionInfoV1Payload
                        }
                }
                val errorFragment = result?.let { value ->
                    value::class.declaredMemberProperties
                        .firstOrNull { it.returnType.classifier == DataErrorV1PayloadFragment::class }
                        ?.let { (it as KProperty1<Any, *>).get(value) as? DataErrorV1PayloadFragment }
                }
                val errorResponse: GqlErrorResponse? = errorFragment?.toGqlErrorResponseModel()
                if (defaultIsGqlRequestSuccess(errorResponse, payload)) {
                    // The mapper runs only for a non-null payload, so Success(null) is returned
                    // when the payload is absent and the check passes.
                    Resource2.Success(payload?.toRedirectPointInfo())
                } else {
                    Resource2.Failure(
                        ErrorStatus.GQLError(errorResponse?.errors ?: emptyList()),
                        UiText.DynamicString(
                            errorResponse?.errors?.firstOrNull()?.localizedMessage
                                ?: "Unexpected error occurred when retrieving info about point"
                        ),
                    )
                }
            } else {
                val exception = response.exception
                if (exception != null) {
                    if (exceptionLevel != ExceptionLogLevel.EXCEPT_APOLLO) {
                        Timber.e(exception)
                    }
                    // Unlike the data-present branch, this path never inspects the error fragment,
                    // since there is no data to read it from.
                    mapApolloException(exception)
                } else {
                    Resource2.Failure(
                        ErrorStatus.General(GeneralErrorType.Unknown),
                        UiText.DynamicString(
                            response.errors?.firstOrNull()?.message
                                ?: "Exception occurred when executing request"
                        ),
                    )
                }
            }
        } catch (e: IOException) {
            Timber.e(e)
            Resource2.Failure(
                ErrorStatus.General(GeneralErrorType.IOError),
                UiText.DynamicString(e.localizedMessage ?: "IOException occurred when executing request"),
            )
        } catch (e: Exception) {
            // Rethrowing keeps the coroutine's cancellation visible to its scope instead of
            // reporting an Unknown error.
            if (e is CancellationException) throw e
            Timber.e(e)
            Resource2.Failure(
                ErrorStatus.General(GeneralErrorType.Unknown),
                UiText.DynamicString(e.localizedMessage ?: "Exception occurred when executing request"),
            )
        }
    }

    /**
     * The only operation here sent as a mutation; otherwise it follows the same flow, mapping the
     * payload through toPacketsRedirectPacketResponse.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun redirectPacket(
        packetId: String,
        branchId: String,
    ): Resource2<PacketsRedirectPacketResponse?, ErrorStatus> {
        // mutation() instead of query(), with packet id first and branch id second in the input.
        val call = apolloClient.mutation(
            PacketsRedirectPacketMutation(
                PacketsRedirectPacketV1Input(packetId, branchId),
            )
        )
        val exceptionLevel = ExceptionLogLevel.ALL
        return try {
            val response = call.execute()
            val data = response.data
            if (data != null) {
                // The payload union sits in the first property of the operation data
                val dataProperty = data::class.memberProperties.first()
                val result = getPropertyValueByType<Any>(data, dataProperty.returnType.classifier!!)
                // Matched against the mutation's own payload class by classifier, then read
                // reflectively with a non-throwing cast.
                val payload = result?.let { value ->
                    value::class.declaredMemberProperties
                        .firstOrNull {
                            it.returnType.classifier ==
                                PacketsRedirectPacketMutation.OnPacketsRedirectPacketV1Payload::class
                        }
                        ?.let {
                            (it as KProperty1<Any, *>).get(value) as?
                                PacketsRedirectPacketMutation.OnPacketsRedirectPacketV1Payload
                        }
                }
                val errorFragment = result?.let { value ->
                    value::class.declaredMemberProperties
                        .firstOrNull { it.returnType.classifier == DataErrorV1PayloadFragment::class }
                        ?.let { (it as KProperty1<Any, *>).get(value) as? DataErrorV1PayloadFragment }
                }
                val errorResponse: GqlErrorResponse? = errorFragment?.toGqlErrorResponseModel()
                if (defaultIsGqlRequestSuccess(errorResponse, payload)) {
                    // A null payload that still passes the check yields Success(null), so callers
                    // must handle a null response on success.
                    Resource2.Success(payload?.toPacketsRedirectPacketResponse())
                } else {
                    // GraphQL errors from the error fragment are passed on whole, with the first
                    // one's localized message shown to the user.
                    Resource2.Failure(
                        ErrorStatus.GQLError(errorResponse?.errors ?: emptyList()),
                        UiText.DynamicString(
                            errorResponse?.errors?.firstOrNull()?.localizedMessage
                                ?: "Unexpected error occurred when redirecting package"
                        ),
                    )
                }
            } else {
                val exception = response.exception
                if (exception != null) {
                    if (exceptionLevel != ExceptionLogLevel.EXCEPT_APOLLO) {
                        Timber.e(exception)
                    }
                    // The Apollo exception is mapped by the same shared helper used by the three
                    // queries.
                    mapApolloException(exception)
                } else {
                    Resource2.Failure(
                        ErrorStatus.General(GeneralErrorType.Unknown),
                        UiText.DynamicString(
                            response.errors?.firstOrNull()?.message
                                ?: "Exception occurred when executing request"
                        ),
                    )
                }
            }
        } catch (e: IOException) {
            Timber.e(e)
            Resource2.Failure(
                ErrorStatus.General(GeneralErrorType.IOError),
                UiText.DynamicString(e.localizedMessage ?: "IOException occurred when executing request"),
            )
        } catch (e: Exception) {
            // Cancellation is rethrown before logging, so a cancelled mutation is neither logged
            // nor reported as a Failure.
            if (e is CancellationException) throw e
            Timber.e(e)
            Resource2.Failure(
                ErrorStatus.General(GeneralErrorType.Unknown),
                UiText.DynamicString(e.localizedMessage ?: "Exception occurred when executing request"),
            )
        }
    }
}
