/*
 * Assigns a packet through a GraphQL mutation and turns either the response or a thrown error into
 * a Resource2. The input is built from the arguments and executed on the Apollo client, and the
 * payload and data error are then found by reflection over the response types. Apollo, I/O and
 * other exceptions each map to their own Failure, while coroutine cancellation is rethrown.
 */
package cz.fenvinia.app.packages.api.clients

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.exception.ApolloException

import cz.fenvinia.app.core.data.mapper.toGqlErrorResponseModel
import cz.fenvinia.app.packages.api.PacketsRemoteDataSource
import cz.fenvinia.app.packages.api.clients.mapper.toDomain
import cz.fenvinia.app.zbox.model.api.PacketsAssignPacketMutation
import cz.fenvinia.app.zbox.model.api.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.app.zbox.model.api.type.PacketsAssignPacketV1Input
import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.UiText
import cz.fenvinia.core.model.errorhandling.ErrorStatus
import cz.fenvinia.core.model.errorhandling.GeneralErrorType
import cz.fenvinia.core.network.graphql.ExceptionLogLevel
import cz.fenvinia.core.network.graphql.defaultIsGqlRequestSuccess
import cz.fenvinia.core.network.graphql.getPropertyValueOfType
import cz.fenvinia.core.network.graphql.toResource

import java.io.IOException

import kotlin.coroutines.cancellation.CancellationException

import kotlin.reflect.KProperty1
import kotlin.reflect.full.declaredMemberProperties
import kotlin.reflect.full.memberProperties

import timber.log.Timber

class PacketsRemoteDataSourceImpl(
    private val apolloClient: ApolloClient,
) : PacketsRemoteDataSource {

    @Suppress("UNCHECKED_CAST")
    override suspend fun addPacket(
        packetId: Long,
        password: String,
        isDeeplink: Boolean,
    ): Resource2<Boolean?> {
        // The id is sent as a string, so 1234 becomes "1234".
        val input = PacketsAssignPacketV1Input(
            packetId.toString(),
            password,
            isDeeplink,
        )

        val call = apolloClient.mutation(PacketsAssignPacketMutation(input))

        val logLevel = ExceptionLogLevel.ALL

        return try {
            val response = call.execute()

            // The result type is taken from the first property of the response data
            val responseData = response.data!!
            // If data is null or has no declared properties, !! throws a NullPointerException,
            // which the generic catch below turns into an Unknown failure.
            val resultType = responseData::class.declaredMemberProperties.firstOrNull()!!.returnType.classifier
            val result = getPropertyValueOfType(response.data, resultType)

            // The payload and the error are looked up among the result's properties by their type
            val data = result?.let { value ->
                value::class.memberProperties
                    .firstOrNull {
                        // Picks the property whose declared type is the payload class. The
                        // unchecked cast lets get run on the runtime value, and as? yields null
                        // when no such property exists.
                        it.returnType.classifier == PacketsAssignPacketMutation.OnPacketsAssignPacketV1Payload::class
                    }
                    ?.let { (it as KProperty1<Any, *>).get(value) }
            } as? PacketsAssignPacketMutation.OnPacketsAssignPacketV1Payload

            val dataError = result?.let { value ->
                value::class.memberProperties
                    .firstOrNull { it.returnType.classifier == DataErrorV1PayloadFragment::class }
                    ?.let { (it as KProperty1<Any, *>).get(value) }
            } as? DataErrorV1PayloadFragment

            val errResponse = dataError?.toGqlErrorResponseModel()

            if (defaultIsGqlRequestSuccess(errResponse, data)) {
                Resource2.Success(data?.toDomain())
            } else {
                // When errResponse is null, an empty error list is used. When no error carries a
                // message, a fixed fallback text is shown.
                Resource2.Failure(
                    ErrorStatus.GQLError(
                        errResponse?.errors ?: listOf()
                    ),
                    UiText.DynamicString(
                        errResponse?.errors?.firstOrNull()?.message
                            ?: "The package could not be delegated."
                    ),
                )
            }
        } catch (apolloEx: ApolloException) {
            // logLevel is ALL here, so this condition holds and every Apollo exception is logged.
            if (logLevel != ExceptionLogLevel.EXCEPT_APOLLO) {
                Timber.e(apolloEx)
            }

            apolloEx.toResource()
        } catch (ex: IOException) {
            Timber.e(ex)

            Resource2.Failure(
                ErrorStatus.General(GeneralErrorType.IOError),
                UiText.DynamicString(
                    ex.localizedMessage ?: "IOException occurred when executing request"
                )
            )
        } catch (ex: Exception) {
            // Cancellation is rethrown so the coroutine stops instead of receiving a Failure. Any
            // other exception, including one from the reflection above, maps to Unknown.
            if (ex is CancellationException) throw ex
            Timber.e(ex)

            Resource2.Failure(
                ErrorStatus.General(GeneralErrorType.Unknown),
                UiText.DynamicString(
                    ex.localizedMessage ?: "Exception occurred when executing request"
                )
            )
        }
    }
}
