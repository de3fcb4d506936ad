/*
 * Exposes packet data from two backends: a REST API for active and archived package lists, and a
 * GraphQL mutation that assigns a packet to the user. The REST methods hand an API call and a
 * mapper to safeApiCall, which produces the Resource2 result. addPacket handles the GraphQL
 * response itself. It picks the payload and the error fragment out of the response by reflection,
 * then turns them into a success or a failure. Thrown IO and general exceptions become failures,
 * while coroutine cancellation is rethrown.
 */
package cz.fenvinia.data.data_source.remote

import com.apollographql.apollo.ApolloClient
import com.squareup.moshi.Moshi
import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.UiText
import cz.fenvinia.core.model.errorhandling.ErrorStatus
import cz.fenvinia.core.model.errorhandling.GeneralErrorType
import cz.fenvinia.core.network.error_handling.RestApiErrorStatus
import cz.fenvinia.core.network.error_handling.safeApiCall
import cz.fenvinia.data.mapper.isAssigned
import cz.fenvinia.graphql.ExceptionLogLevel
import cz.fenvinia.graphql.defaultIsGqlRequestSuccess
import cz.fenvinia.graphql.getPropertyValueByType
import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.graphql.gwd.type.PacketsAssignPacketV1Input
import cz.fenvinia.graphql.mapApolloException
import cz.fenvinia.gwd.mapper.toGqlErrorResponseModel
import cz.fenvinia.packets_data.PacketsAssignPacketMutation
import cz.fenvinia.packets_domain.data_source.PacketsRemoteDataSource
import cz.fenvinia.packets_domain.model.GetActivePackageListResponse
import cz.fenvinia.packets_domain.model.GetArchivePackageListResponse
import cz.fenvinia.packets_domain.model.PackageDirectionEnum
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import kotlin.reflect.KProperty1
import kotlin.reflect.full.declaredMemberProperties
import kotlin.reflect.full.memberProperties
import timber.log.Timber

class PacketsRemoteDataSourceImpl(
    private val apolloClient: ApolloClient,
    private val packetsApiNew: PackagesApiNew,
    private val moshi: Moshi,
) : PacketsRemoteDataSource {
    /**
     * The API call is passed as a function reference, so safeApiCall decides when to invoke it;
     * only the dataList is handed back.
     */
    override suspend fun getActivePackets() =
        safeApiCall(apiCall = packetsApiNew::getActivePackageList, mapper = ::toPackageList, moshi = moshi)

    override suspend fun getPackets(direction: PackageDirectionEnum, pageNumber: Int): Resource2<GetArchivePackageListResponse, RestApiErrorStatus> {
        // The lambda captures direction and pageNumber, so the request uses the enum's direction
        // value and the given page.
        return safeApiCall(apiCall = { packetsApiNew.getArchivePackageList(direction.direction, pageNumber) },
            mapper = ::passArchiveResponse, moshi = moshi)
    }

    override suspend fun addPacket(
        packetId: Long,
        password: String,
        isDeeplink: Boolean
    ): Resource2<Boolean?, ErrorStatus> {
        // The id is sent as a string, so packetId 42 goes to the server as "42".
        val input = PacketsAssignPacketV1Input(
            packetId.toString(),
            password,
            isDeeplink
        )
        val call = apolloClient.mutation(PacketsAssignPacketMutation(input))
        val logLevel = ExceptionLogLevel.ALL
        return try {
            val response = call.execute()
            val data = response.data
            if (data != null) {
                // The mutation result is the first property of the data; payload and error are looked up by type
                val result = getPropertyValueByType<Any>(
                    data,
                    data::class.declaredMemberProperties.first().returnType.classifier!!
                )
                // Takes the first member of the result whose declared type is the payload class,
                // or null if none matches. The cast to KProperty1<Any, *> is what allows get to be
                // called with an instance of unknown type.
                @Suppress("UNCHECKED_CAST")
                val payload = result?.let { holder ->
                    holder::class.memberProperties
                        .firstOrNull { it.returnType.classifier == PacketsAssignPacketMutation.OnPacketsAssignPacketV1Payload::class }
                        ?.let { (it as KProperty1<Any, *>).get(holder) }
                } as? PacketsAssignPacketMutation.OnPacketsAssignPacketV1Payload
                // The error fragment is found with the same type-based lookup as the payload, so
                // the result may carry either one.
                @Suppress("UNCHECKED_CAST")
                val errorFragment = result?.let { holder ->
                    holder::class.memberProperties
                        .firstOrNull { it.returnType.classifier == DataErrorV1PayloadFragment::class }
                        ?.let { (it as KProperty1<Any, *>).get(holder) }
                } as? DataErrorV1PayloadFragment
                val errorResponse = errorFragment?.toGqlErrorResponseModel()
                if (defaultIsGqlRequestSuccess(errorResponse, payload)) {
                    // The success value is null when no payload was found, and otherwise whatever
                    // isAssigned reports.
                    Resource2.Success(payload?.isAssigned())
                } else {
                    // Shows the first server error's localized message, or a fixed text when there
                    // are no errors.
                    val message = errorResponse?.errors?.firstOrNull()?.localizedMessage
                        ?: "The package could not be delegated."
                    Resource2.Failure(
                        ErrorStatus.GQLError(errorResponse?.errors ?: emptyList()),
                        UiText.DynamicString(message)
                    )
                }
            } else {
                val exception = response.exception
                if (exception != null) {
                    // logLevel is ALL here, so the exception is logged before it is mapped.
                    if (logLevel != ExceptionLogLevel.EXCEPT_APOLLO) {
                        Timber.e(exception)
                    }
                    mapApolloException(exception)
                } else {
                    // Reached when the response has neither data nor an exception; the first
                    // GraphQL error message is used when present.
                    val message = response.errors?.firstOrNull()?.message
                        ?: "Exception occurred when executing request"
                    Resource2.Failure(
                        ErrorStatus.General(GeneralErrorType.Unknown),
                        UiText.DynamicString(message)
                    )
                }
            }
        } catch (e: IOException) {
            Timber.e(e)
            // IOException is caught before the general handler, so network failures get the
            // IOError type instead of Unknown.
            Resource2.Failure(
                ErrorStatus.General(GeneralErrorType.IOError),
                UiText.DynamicString(e.localizedMessage ?: "IOException occurred when executing request")
            )
        } catch (e: Exception) {
            // Rethrowing keeps coroutine cancellation from being reported as an ordinary failure.
            if (e is CancellationException) throw e
            Timber.e(e)
            Resource2.Failure(
                ErrorStatus.General(GeneralErrorType.Unknown),
                UiText.DynamicString(e.localizedMessage ?: "Exception occurred when executing request")
            )
        }
    }

    /**
     * A null response becomes an empty list, so callers never get null.
     */
    private fun toPackageList(response: GetActivePackageListResponse?) =
        response?.dataList ?: emptyList()

    /**
     * An identity mapper, so safeApiCall returns the archive response unchanged.
     */
    private fun passArchiveResponse(response: GetArchivePackageListResponse): GetArchivePackageListResponse
        = response
}
