/*
 * Turns Apollo GraphQL calls for deleting a package, tracking a packet, loading a pickup-point
 * detail and reading or adding recent recipients into Resource2 results holding either a domain
 * model or an ErrorStatus with user-facing text. Each call looks at the response data first: the
 * root union is split into its success payload and its DataErrorV1PayloadFragment, and
 * defaultIsGqlRequestSuccess chooses between Success and a GQLError failure. With no data, a
 * transport exception goes through mapApolloException, and otherwise the first GraphQL error
 * message becomes an Unknown failure. Delete and tracking find the union branches by reflection,
 * while the other three calls use typed accessors through the private execute helper.
 */
package cz.fenvinia.app.packages.data.remote

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Operation
import cz.fenvinia.app.graphql.AddRecentRecipientMutation
import cz.fenvinia.app.graphql.DeletePacketMutation
import cz.fenvinia.app.graphql.GetPointDetailQuery
import cz.fenvinia.app.graphql.GetRecentRecipientsQuery
import cz.fenvinia.app.packages.data.mapper.toAddRecentRecipientInput
import cz.fenvinia.app.packages.data.mapper.toAddRecentRecipientResponse
import cz.fenvinia.app.packages.data.mapper.toPointDetailInput
import cz.fenvinia.app.packages.data.mapper.toPointDetailModel
import cz.fenvinia.app.packages.data.mapper.toRecentRecipientsInput
import cz.fenvinia.app.packages.data.mapper.toRecentRecipientsResponse
import cz.fenvinia.app.packages.domain.point_detail.model.PointDetailModel
import cz.fenvinia.app.packages.domain.point_detail.model.PointDetailRequest
import cz.fenvinia.app.packages.domain.recent_recipients.model.AddRecentRecipientRequest
import cz.fenvinia.app.packages.domain.recent_recipients.model.AddRecentRecipientResponse
import cz.fenvinia.app.packages.domain.recent_recipients.model.RecentRecipientsRequest
import cz.fenvinia.app.packages.domain.recent_recipients.model.RecentRecipientsResponse
import cz.fenvinia.app.graphql.GetPacketTrackingQuery
import cz.fenvinia.app.packages.data.mapper.toPacketsTrackingModel
import cz.fenvinia.app.packages.data.mapper.toPackageDeleteResponseModel
import cz.fenvinia.app.packages.domain.grapqhl.PackagesClient
import cz.fenvinia.app.packages.domain.model.PackageDeleteResponseModel
import cz.fenvinia.app.packages.domain.package_tracking.model.PacketsTrackingModel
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
import cz.fenvinia.graphql.gwd.type.PacketsDeletePacketByIdV1Input
import cz.fenvinia.graphql.gwd.type.PacketsTrackingV1Input
import cz.fenvinia.gwd.mapper.toGqlErrorResponseModel
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import kotlin.reflect.KProperty1
import kotlin.reflect.full.declaredMemberProperties
import kotlin.reflect.full.memberProperties
import timber.log.Timber

/**
 * Keeps no state beyond the injected ApolloClient, so each call works only from its arguments and
 * the response.
 */
class ApolloPackagesClient(private val apolloClient: ApolloClient) : PackagesClient {

    /**
     * The suppression covers casting a found property to KProperty1<Any, *>, which lets it be read
     * from a container whose static type is Any.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun deletePackage(packageId: String): Resource2<PackageDeleteResponseModel, ErrorStatus> {
        // Set to ALL here, so the EXCEPT_APOLLO check further down always passes and Apollo
        // exceptions are logged.
        val exceptionLogLevel = ExceptionLogLevel.ALL
        try {
            val response = apolloClient.mutation(DeletePacketMutation(PacketsDeletePacketByIdV1Input(packageId))).execute()
            val data = response.data
            if (data != null) {
                // The first root property of the data holds the payload union
                val rootProperty = data::class.declaredMemberProperties.first()
                // If the data class declares no properties, first() throws NoSuchElementException,
                // and the generic Exception branch below turns it into an Unknown failure.
                val container = getPropertyValueByType<Any>(data, rootProperty.returnType.classifier!!)
                // Finds the container property whose type is the success branch and reads it; the
                // result is null when no such property exists or when it holds null, and as? also
                // gives null instead of throwing on a type mismatch.
                val payload = container?.let { value ->
                    value::class.memberProperties
                        .firstOrNull { it.returnType.classifier == DeletePacketMutation.OnPacketsDeletePacketByIdV1Payload::class }
                        ?.let { (it as KProperty1<Any, *>).get(value) }
                } as? DeletePacketMutation.OnPacketsDeletePacketByIdV1Payload
                // Looks up the error branch the same way, so a response can show a payload, an
                // error fragment, both, or neither.
                val errorFragment = container?.let { value ->
                    value::class.memberProperties
                        .firstOrNull { it.returnType.classifier == DataErrorV1PayloadFragment::class }
                        ?.let { (it as KProperty1<Any, *>).get(value) }
                } as? DataErrorV1PayloadFragment
                val errorResponse: GqlErrorResponse? = errorFragment?.toGqlErrorResponseModel()
                // payload!! throws if success is reported while the payload is null; that
                // NullPointerException ends in the generic Exception branch.
                if (defaultIsGqlRequestSuccess(errorResponse, payload)) {
                    return Resource2.Success(payload!!.toPackageDeleteResponseModel())
                }
                // With neither branch present, the failure carries an empty error list and the
                // fixed fallback text; otherwise it uses the first error's localized message.
                return Resource2.Failure(
                    ErrorStatus.GQLError(errorResponse?.errors ?: emptyList()),
                    UiText.DynamicString(
                        errorResponse?.errors?.firstOrNull()?.localizedMessage ?: "The package could not be deleted."
                    )
                )
            }
            // Reached only when data is null, and a transport exception takes priority over any
            // GraphQL errors in the response.
            val exception = response.exception
            if (exception != null) {
                if (exceptionLogLevel != ExceptionLogLevel.EXCEPT_APOLLO) {
                    Timber.e(exception)
                }
                return mapApolloException(exception)
            }
            // No data and no exception: only the first GraphQL error message is kept, and every
            // other error is dropped.
            val message = response.errors?.firstOrNull()?.message ?: "Exception occurred when executing request"
            return Resource2.Failure(
                ErrorStatus.General(GeneralErrorType.Unknown),
                UiText.DynamicString(message)
            )
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation propagates instead of becoming a failure;
            // this catch must stay before the Exception catch, which would otherwise swallow it.
            throw e
        } catch (e: IOException) {
            // Network and I/O problems get the IOError type so callers can tell them apart from
            // Unknown failures.
            Timber.e(e)
            return Resource2.Failure(
                ErrorStatus.General(GeneralErrorType.IOError),
                UiText.DynamicString(e.localizedMessage ?: "IOException occurred when executing request")
            )
        } catch (e: Exception) {
            Timber.e(e)
            return Resource2.Failure(
                ErrorStatus.General(GeneralErrorType.Unknown),
                UiText.DynamicString(e.localizedMessage ?: "Exception occurred when executing request")
            )
        }
    }

    /**
     * Follows the same steps as deletePackage; only the query, the payload type, the mapper and
     * the fallback message differ.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun fetchPackageTracking(packetId: String): Resource2<PacketsTrackingModel, ErrorStatus> {
        val exceptionLogLevel = ExceptionLogLevel.ALL
        try {
            // The packet id is wrapped in the tracking input type; the response is then read by
            // reflection exactly as in deletePackage.
            val response = apolloClient.query(GetPacketTrackingQuery(PacketsTrackingV1Input(packetId))).execute()
            val data = response.data
            if (data != null) {
                // The first root property of the data holds the payload union
                val rootProperty = data::class.declaredMemberProperties.first()
                val container = getPropertyValueByType<Any>(data, rootProperty.returnType.classifier!!)
                val payload = container?.let { value ->
                    value::class.memberProperties
                        .firstOrNull { it.returnType.classifier == GetPacketTrackingQuery.OnPacketsTrackingV1Payload::class }
                        ?.let { (it as KProperty1<Any, *>).get(value) }
                } as? GetPacketTrackingQuery.OnPacketsTrackingV1Payload
                val errorFragment = container?.let { value ->
                    value::class.memberProperties
                        .firstOrNull { it.returnType.classifier == DataErrorV1PayloadFragment::class }
                        ?.let { (it as KProperty1<Any, *>).get(value) }
                } as? DataErrorV1PayloadFragment
                val errorResponse: GqlErrorResponse? = errorFragment?.toGqlErrorResponseModel()
                if (defaultIsGqlRequestSuccess(errorResponse, payload)) {
                    // Mapping runs only on success, so an exception thrown by
                    // toPacketsTrackingModel also becomes an Unknown failure.
                    return Resource2.Success(payload!!.toPacketsTrackingModel())
                }
                return Resource2.Failure(
                    ErrorStatus.GQLError(errorResponse?.errors ?: emptyList()),
                    UiText.DynamicString(
                        errorResponse?.errors?.firstOrNull()?.localizedMessage ?: "An error occurred while tracking the package."
                    )
                )
            }
            val exception = response.exception
            if (exception != null) {
                if (exceptionLogLevel != ExceptionLogLevel.EXCEPT_APOLLO) {
                    Timber.e(exception)
                }
                return mapApolloException(exception)
            }
            val message = response.errors?.firstOrNull()?.message ?: "Exception occurred when executing request"
            return Resource2.Failure(
                ErrorStatus.General(GeneralErrorType.Unknown),
                UiText.DynamicString(message)
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: IOException) {
            Timber.e(e)
            return Resource2.Failure(
                ErrorStatus.General(GeneralErrorType.IOError),
                UiText.DynamicString(e.localizedMessage ?: "IOException occurred when executing request")
            )
        } catch (e: Exception) {
            Timber.e(e)
            return Resource2.Failure(
                ErrorStatus.General(GeneralErrorType.Unknown),
                UiText.DynamicString(e.localizedMessage ?: "Exception occurred when executing request")
            )
        }
    }

    /**
     * The read lambda maps the payload before execute sees it, so Success already carries the
     * domain model, and a null payload branch stays null for the success check.
     */
    override suspend fun getPointDetail(request: PointDetailRequest): Resource2<PointDetailModel, ErrorStatus> =
        execute(apolloClient.query(GetPointDetailQuery(request.toPointDetailInput())), "The point detail could not be loaded.") {
            it.pointsPointDetail.onPointsGetPointDetailV1Payload?.toPointDetailModel() to it.pointsPointDetail.dataErrorV1PayloadFragment
        }

    /**
     * Same pattern: the payload branch is mapped with toRecentRecipientsResponse and paired with
     * the error fragment of the same union.
     */
    override suspend fun getRecentRecipients(request: RecentRecipientsRequest): Resource2<RecentRecipientsResponse, ErrorStatus> =
        execute(apolloClient.query(GetRecentRecipientsQuery(request.toRecentRecipientsInput())), "The recent recipients could not be loaded.") {
            it.packetsRecentRecipients.onPacketsRecentRecipientsV1Payload?.toRecentRecipientsResponse() to it.packetsRecentRecipients.dataErrorV1PayloadFragment
        }

    /**
     * A mutation goes through the same helper as the queries; only its fallback message and
     * payload mapping differ.
     */
    override suspend fun addRecentRecipient(request: AddRecentRecipientRequest): Resource2<AddRecentRecipientResponse, ErrorStatus> =
        execute(apolloClient.mutation(AddRecentRecipientMutation(request.toAddRecentRecipientInput())), "The recipient could not be saved.") {
            it.packetsAddRecentRecipient.onPacketsAddRecentRecipientV1Payload?.toAddRecentRecipientResponse() to it.packetsAddRecentRecipient.dataErrorV1PayloadFragment
        }

    /** The calls above share the delete flow: payload or error branch, then exception, then GraphQL errors. */
    private suspend fun <D : Operation.Data, T : Any> execute(
        call: ApolloCall<D>,
        fallbackMessage: String,
        read: (D) -> Pair<T?, DataErrorV1PayloadFragment?>
    ): Resource2<T, ErrorStatus> = try {
        // Because execute() runs inside try, any exception thrown here is sorted by the catch
        // blocks at the end of the helper.
        val response = call.execute()
        val data = response.data
        // The exception is read up front but is only consulted when data is null.
        val exception = response.exception
        if (data != null) {
            // The caller's lambda pulls both union branches out of the typed data, for example a
            // mapped PointDetailModel and a null fragment on success.
            val (payload, errorFragment) = read(data)
            val errorResponse = errorFragment?.toGqlErrorResponseModel()
            // As in deletePackage, payload!! relies on the success check; a null payload here
            // would throw and end as an Unknown failure.
            if (defaultIsGqlRequestSuccess(errorResponse, payload)) Resource2.Success(payload!!)
            else Resource2.Failure(
                ErrorStatus.GQLError(errorResponse?.errors ?: emptyList()),
                UiText.DynamicString(errorResponse?.errors?.firstOrNull()?.localizedMessage ?: fallbackMessage)
            )
        } else if (exception != null) {
            // This helper logs unconditionally, with no log-level flag like the one in the
            // reflection-based calls.
            Timber.e(exception)
            mapApolloException(exception)
        } else Resource2.Failure(
            ErrorStatus.General(GeneralErrorType.Unknown),
            UiText.DynamicString(response.errors?.firstOrNull()?.message ?: "Exception occurred when executing request")
        )
    } catch (e: CancellationException) {
        throw e
    } catch (e: IOException) {
        Timber.e(e)
        // Kept on one expression so the try block yields the result; the order matches
        // deletePackage, with IOException before the generic catch.
        Resource2.Failure(ErrorStatus.General(GeneralErrorType.IOError), UiText.DynamicString(e.localizedMessage ?: "IOException occurred when executing request"))
    } catch (e: Exception) {
        Timber.e(e)
        // Any other exception, including one thrown from a mapper inside read, ends here with its
        // localized message or a generic text.
        Resource2.Failure(ErrorStatus.General(GeneralErrorType.Unknown), UiText.DynamicString(e.localizedMessage ?: "Exception occurred when executing request"))
    }
}
