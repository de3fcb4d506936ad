/*
 * Sends the ZBox locker operations (pickup and drop-off commits, reservation changes and
 * cancellations, slot pre-reservation and reservation, and capacity lookup) to the GraphQL backend
 * through Apollo. Each public method builds a typed input from the user's phone, the device id in
 * the current app settings and package or locker fields. It then hands the call to executeGqlCall
 * together with two local mapper functions. executeGqlCall finds the payload by reflection, using
 * the payload type the mapper accepts, and wraps the outcome in a Resource2. Each method then
 * reduces that Resource2 to the value its interface contract returns.
 */
package cz.fenvinia.zbox_data.data

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Operation
import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.UiText
import cz.fenvinia.core.model.errorhandling.ErrorStatus
import cz.fenvinia.core.model.errorhandling.GeneralErrorType
import cz.fenvinia.core.model.errorhandling.graphql.GqlErrorResponse
import cz.fenvinia.core.setting.repository.AppSettingRepository
import cz.fenvinia.app.packages.model.db.PackageEntity
import cz.fenvinia.graphql.ExceptionLogLevel
import cz.fenvinia.graphql.mapApolloException
import cz.fenvinia.graphql.defaultIsGqlRequestSuccess
import cz.fenvinia.graphql.getPropertyValueByType
import cz.fenvinia.gwd.mapper.toGqlErrorResponseModel
import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.graphql.gwd.type.ZBoxDropOffCancelReservationV2Input
import cz.fenvinia.graphql.gwd.type.ZBoxDropOffChangeReservationV2Input
import cz.fenvinia.graphql.gwd.type.ZBoxDropOffCommitV2Input
import cz.fenvinia.graphql.gwd.type.ZBoxDropOffGetLockerCapacityV2Input
import cz.fenvinia.graphql.gwd.type.ZBoxDropOffPreReserveLockerSlotV2Input
import cz.fenvinia.graphql.gwd.type.ZBoxDropOffReserveLockerSlotV2Input
import cz.fenvinia.graphql.gwd.type.ZBoxPickupCommitV2Input
import cz.fenvinia.packets_domain.model.api.ZBoxDropOffReservationData
import cz.fenvinia.zbox_data.CancelZBoxDropOffReservation2Mutation
import cz.fenvinia.zbox_data.ChangeZBoxDropOffSlotSize2Mutation
import cz.fenvinia.zbox_data.CommitZBoxDropOffSuccess2Mutation
import cz.fenvinia.zbox_data.CommitZBoxPickupSuccess2Mutation
import cz.fenvinia.zbox_data.GetZBoxDropOffLockerCapacity2Query
import cz.fenvinia.zbox_data.PreReserveZBoxDropOffLockerSlot2Mutation
import cz.fenvinia.zbox_data.ReserveZBoxDropOffLockerSlot2Mutation
import cz.fenvinia.zbox_data.model.toDropOffConfirmationEntity
import cz.fenvinia.zbox_data.model.toPickupConfirmationEntity
import cz.fenvinia.zbox_data.model.toPreReservationData
import cz.fenvinia.zbox_data.model.toReservationData
import cz.fenvinia.zbox_data.model.toZBoxLockerCapacity
import cz.fenvinia.zbox_domain.model.ZBoxSlotSelection
import cz.fenvinia.zbox_domain.model.api.ZBoxLockerCapacity
import cz.fenvinia.zbox_domain.model.api.ZBoxLockerInfo
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import kotlin.reflect.KClass
import kotlin.reflect.KProperty1
import kotlin.reflect.full.declaredMemberProperties
import kotlin.reflect.full.memberProperties
import timber.log.Timber

/**
 * Holds no mutable state, so calls are independent of each other and can run in any order; each
 * method reads the device id again on every call.
 */
class ZboxRemoteDataSourceImpl(
    private val apolloClient: ApolloClient,
    private val appSettingRepository: AppSettingRepository
) : ZboxRemoteDataSource {

    /**
     * Commits a finished pickup and returns both the server verdict and a confirmation entity,
     * which is built from the same input that was sent.
     */
    override suspend fun reservePickup(
        userPhone: String,
        shipmentId: Long,
        lockerId: Int,
        packetId: String,
        barcode: Long
    ): ZboxRemoteDataSource.ConfirmActionResult {
        // The phone goes through normalizePhone before being placed in the input, as it does in
        // every method that takes a phone.
        val phone = normalizePhone(userPhone)
        val deviceId = appSettingRepository.getAppSetting().deviceIdHexString
        val input = ZBoxPickupCommitV2Input(
            phone,
            deviceId,
            lockerId,
            shipmentId,
            packetId,
            barcode
        )
        // The parameter type of this local function fixes the reified P in executeGqlCall, which
        // then looks for a property of exactly this payload class under the operation's root
        // field.
        fun isSuccess(payload: CommitZBoxPickupSuccess2Mutation.OnZBoxPickupCommitV2Payload): Boolean {
            return payload.success
        }

        fun errorMapper(response: DataErrorV1PayloadFragment): GqlErrorResponse {
            return response.toGqlErrorResponseModel()
        }
        // Failures do not throw here; executeGqlCall converts them into a Resource2 failure, so
        // the confirmation entity below is built whatever the outcome.
        val result = executeGqlCall(
            call = apolloClient.mutation(CommitZBoxPickupSuccess2Mutation(input)),
            errorMapper = ::errorMapper,
            mapper = ::isSuccess
        )
        // The Resource2 is reduced to a Boolean by toBoolean.
        return ZboxRemoteDataSource.ConfirmActionResult(
            result.toBoolean(),
            input.toPickupConfirmationEntity()
        )
    }

    /**
     * Asks the server to change the drop-off reservation for the package, identified by package id
     * and packetId text; the call's outcome is not returned to the caller.
     */
    override suspend fun confirmSlot(
        userPhone: String,
        packageEntity: PackageEntity,
        currentSlotToken: String
    ) {
        val deviceId = appSettingRepository.getAppSetting().deviceIdHexString
        val input = ZBoxDropOffChangeReservationV2Input(
            normalizePhone(userPhone),
            deviceId,
            packageEntity.id,
            packageEntity.packetId.toString()
        )
        fun isSuccess(payload: ChangeZBoxDropOffSlotSize2Mutation.OnZBoxDropOffChangeReservationV2Payload): Boolean {
            return payload.success
        }

        fun errorMapper(response: DataErrorV1PayloadFragment): GqlErrorResponse {
            return response.toGqlErrorResponseModel()
        }
        // The Resource2 returned here is discarded, so a server or network failure only shows up
        // through the logging inside executeGqlCall.
        executeGqlCall(
            call = apolloClient.mutation(ChangeZBoxDropOffSlotSize2Mutation(input)),
            errorMapper = ::errorMapper,
            mapper = ::isSuccess
        )
    }

    /**
     * Same flow as changeSize but with the cancel-reservation mutation; the outcome is likewise
     * discarded.
     */
    override suspend fun releaseSlot(
        userPhone: String,
        packageEntity: PackageEntity,
        currentSlotToken: String
    ) {
        val deviceId = appSettingRepository.getAppSetting().deviceIdHexString
        val input = ZBoxDropOffCancelReservationV2Input(
            normalizePhone(userPhone),
            deviceId,
            packageEntity.id,
            packageEntity.packetId.toString()
        )
        fun isSuccess(payload: CancelZBoxDropOffReservation2Mutation.OnZBoxDropOffCancelReservationV2Payload): Boolean {
            return payload.success
        }

        fun errorMapper(response: DataErrorV1PayloadFragment): GqlErrorResponse {
            return response.toGqlErrorResponseModel()
        }
        executeGqlCall(
            call = apolloClient.mutation(CancelZBoxDropOffReservation2Mutation(input)),
            errorMapper = ::errorMapper,
            mapper = ::isSuccess
        )
    }

    /**
     * Runs a query rather than a mutation and needs neither phone nor device id, only the locker
     * name and packet id.
     */
    override suspend fun fetchLockerInfo(
        zboxName: String,
        packetId: String
    ): ZBoxLockerCapacity? {
        val input = ZBoxDropOffGetLockerCapacityV2Input(
            zboxName,
            packetId
        )
        fun mapper(payload: GetZBoxDropOffLockerCapacity2Query.OnZBoxDropOffGetLockerCapacityV2Payload): ZBoxLockerCapacity {
            return payload.toZBoxLockerCapacity()
        }

        fun errorMapper(response: DataErrorV1PayloadFragment): GqlErrorResponse {
            return response.toGqlErrorResponseModel()
        }
        val result = executeGqlCall(
            call = apolloClient.query(GetZBoxDropOffLockerCapacity2Query(input)),
            errorMapper = ::errorMapper,
            mapper = ::mapper
        )

        // Any non-success Resource2 becomes null. A success whose payload was absent also yields
        // null, because the mapper was never run, so callers cannot tell these cases apart.
        return (result as? Resource2.Success)?.data
    }

    /**
     * Pre-reserves a slot in the named locker before a size has been chosen, and returns the
     * mapped reservation data or null.
     */
    override suspend fun reserveSlotByLocker(
        userPhone: String,
        packageEntity: PackageEntity,
        lockerFriendlyName: String
    ): ZBoxDropOffReservationData? {
        val deviceId = appSettingRepository.getAppSetting().deviceIdHexString
        val input = ZBoxDropOffPreReserveLockerSlotV2Input(
            normalizePhone(userPhone),
            deviceId,
            packageEntity.id,
            packageEntity.packetId.toString(),
            lockerFriendlyName
        )
        fun mapResponse(payload: PreReserveZBoxDropOffLockerSlot2Mutation.OnZBoxDropOffPreReserveLockerSlotV2Payload): ZBoxDropOffReservationData {
            return payload.toPreReservationData()
        }

        fun errorMapper(response: DataErrorV1PayloadFragment): GqlErrorResponse {
            return response.toGqlErrorResponseModel()
        }
        val result = executeGqlCall(
            call = apolloClient.mutation(PreReserveZBoxDropOffLockerSlot2Mutation(input)),
            errorMapper = ::errorMapper,
            mapper = ::mapResponse
        )

        // Same null rule as in getZboxCapacity.
        return (result as? Resource2.Success)?.data
    }

    /**
     * Drop-off counterpart of confirmPacketPickup; it commits with the drop-off input and builds a
     * drop-off confirmation entity.
     */
    override suspend fun reserveDropOff(
        userPhone: String,
        shipmentId: Long,
        lockerId: Int,
        packetId: String,
        barcode: Long
    ): ZboxRemoteDataSource.ConfirmActionResult {
        val deviceId = appSettingRepository.getAppSetting().deviceIdHexString
        val phone = normalizePhone(userPhone)
        val input = ZBoxDropOffCommitV2Input(
            phone,
            deviceId,
            lockerId,
            shipmentId,
            packetId,
            barcode
        )
        Timber.d(
            "Confirming package drop off with actorId: $phone, deviceId: $deviceId, " +
                    "shipmentId: $shipmentId, lockerId: $lockerId, packetId: $packetId, barcode: $barcode"
        )
        fun isSuccess(payload: CommitZBoxDropOffSuccess2Mutation.OnZBoxDropOffCommitV2Payload): Boolean {
            return payload.success
        }

        fun errorMapper(response: DataErrorV1PayloadFragment): GqlErrorResponse {
            return response.toGqlErrorResponseModel()
        }
        val result = executeGqlCall(
            call = apolloClient.mutation(CommitZBoxDropOffSuccess2Mutation(input)),
            errorMapper = ::errorMapper,
            mapper = ::isSuccess
        )
        return ZboxRemoteDataSource.ConfirmActionResult(
            result.toBoolean(),
            input.toDropOffConfirmationEntity()
        )
    }

    /**
     * Reserves a slot of the chosen size, sending the size's apiValue and the locker's friendly
     * name rather than its id.
     */
    override suspend fun reserveSlot(
        locker: ZBoxLockerInfo,
        slotSize: ZBoxSlotSelection,
        packageEntity: PackageEntity,
        userPhone: String
    ): ZBoxDropOffReservationData? {
        val deviceId = appSettingRepository.getAppSetting().deviceIdHexString
        val input = ZBoxDropOffReserveLockerSlotV2Input(
            normalizePhone(userPhone),
            deviceId,
            packageEntity.id,
            packageEntity.packetId.toString(),
            locker.friendlyName,
            slotSize.slotSize.apiValue
        )
        fun mapResponse(payload: ReserveZBoxDropOffLockerSlot2Mutation.OnZBoxDropOffReserveLockerSlotV2Payload): ZBoxDropOffReservationData {
            return payload.toReservationData()
        }

        fun errorMapper(response: DataErrorV1PayloadFragment): GqlErrorResponse {
            return response.toGqlErrorResponseModel()
        }
        val result = executeGqlCall(
            call = apolloClient.mutation(ReserveZBoxDropOffLockerSlot2Mutation(input)),
            errorMapper = ::errorMapper,
            mapper = ::mapResponse
        )

        return (result as? Resource2.Success)?.data
    }

    /**
     * Executes the call and maps its result: the typed payload [P] becomes a success,
     * a data error fragment, an Apollo exception, GraphQL errors or a thrown exception become a failure.
     */
    private suspend inline fun <D : Operation.Data, reified P : Any, R> executeGqlCall(
        call: ApolloCall<D>,
        errorMapper: (DataErrorV1PayloadFragment) -> GqlErrorResponse,
        logLevel: ExceptionLogLevel = ExceptionLogLevel.ALL,
        errorHandler: (GqlErrorResponse?) -> Resource2<R?, ErrorStatus> = { _ ->
            Resource2.Failure(
                ErrorStatus.General(GeneralErrorType.Unknown),
                UiText.DynamicString("Exception occurred when executing request")
            )
        },
        mapper: (P) -> R
    ): Resource2<R?, ErrorStatus> {
        // Result selection order: data present leads to a payload or error fragment check; no data
        // but an exception leads to handleApolloException; otherwise the first GraphQL error
        // message is used; a thrown IOException or other Exception becomes a failure.
        return try {
            val response = call.execute()
            val data = response.data
            if (data != null) {
                // The operation's root field holds either the typed payload or the error fragment
                val rootProperty = data::class.declaredMemberProperties.firstOrNull()!!
                // The root property's declared class is passed on, and findPropertyValue is relied
                // on to return the root value.
                val rootValue = getPropertyValueByType<Any>(data, rootProperty.returnType.classifier!!)
                // Both lookups run on the same root value. A root value can expose the typed
                // payload, the error fragment, or both as properties, and whichever is absent
                // stays null.
                val payload = rootValue?.let { findValueOfType(it, P::class) } as? P
                val fragment = rootValue?.let {
                    findValueOfType(it, DataErrorV1PayloadFragment::class)
                } as? DataErrorV1PayloadFragment
                // errorResponse is non-null only when the error fragment was present;
                // isSuccessfulResponse then decides from it together with the payload.
                val errorResponse = if (fragment != null) errorMapper(fragment) else null
                if (defaultIsGqlRequestSuccess(errorResponse, payload)) {
                    // A successful response without a payload yields Success(null), which is why
                    // the result type is Resource2<R?, ErrorStatus>.
                    Resource2.Success(if (payload != null) mapper(payload) else null)
                } else {
                    errorHandler(errorResponse)
                }
            } else {
                // With no data, an exception is checked first; GraphQL errors are used only when
                // the response carries no exception.
                val exception = response.exception
                if (exception != null) {
                    // EXCEPT_APOLLO only suppresses the log line; handleApolloException still
                    // produces the result.
                    if (logLevel != ExceptionLogLevel.EXCEPT_APOLLO) {
                        Timber.e(exception)
                    }
                    mapApolloException(exception)
                } else {
                    // Only the first error's message is used. With no errors list, or an empty
                    // one, the fixed fallback text is used instead.
                    val message = response.errors?.firstOrNull()?.message
                        ?: "Exception occurred when executing request"
                    Resource2.Failure(
                        ErrorStatus.General(GeneralErrorType.Unknown),
                        UiText.DynamicString(message)
                    )
                }
            }
        } catch (e: IOException) {
            // IOException is caught before the general Exception so that network failures get the
            // IOError type instead of Unknown.
            Timber.e(e)
            val message = e.localizedMessage ?: "IOException occurred when executing request"
            Resource2.Failure(
                ErrorStatus.General(GeneralErrorType.IOError),
                UiText.DynamicString(message)
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Also catches the NullPointerException thrown by the !! above and anything thrown by
            // the mappers.
            Timber.e(e)
            val message = e.localizedMessage ?: "Exception occurred when executing request"
            Resource2.Failure(
                ErrorStatus.General(GeneralErrorType.Unknown),
                UiText.DynamicString(message)
            )
        }
    }

    /**
     * Returns the value of the first member property, inherited ones included, whose declared
     * class equals type, or null when no property matches.
     */
    private fun findValueOfType(value: Any, type: KClass<*>): Any? {
        // Matching compares classifiers for equality, so a property declared with a supertype or
        // subtype of type does not match, while nullability is ignored. For example, a property
        // declared as OnZBoxPickupCommitV2Payload? matches OnZBoxPickupCommitV2Payload::class.
        val property = value::class.memberProperties.firstOrNull { it.returnType.classifier == type }
            ?: return null
        // The cast is needed because memberProperties is typed by the receiver's own class; the
        // property was read from value::class, so value is a valid receiver.
        @Suppress("UNCHECKED_CAST")
        return (property as KProperty1<Any, *>).get(value)
    }
}
