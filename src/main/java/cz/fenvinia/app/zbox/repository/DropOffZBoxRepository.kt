package cz.fenvinia.app.zbox.repository

import android.content.Context
import android.util.Base64

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.exception.ApolloException
import com.syralin.zetbox.sdk.token.TokenBuilder
import com.syralin.zetbox.sdk.token.builders.DispatchTokenBuilder

import cz.fenvinia.app.common.extensions.executeSuspend
import cz.fenvinia.app.graphql.CancelZBoxDropOffReservationMutation
import cz.fenvinia.app.graphql.ChangeZBoxDropOffSlotSizeMutation
import cz.fenvinia.app.graphql.CommitZBoxDropOffSuccessMutation
import cz.fenvinia.app.graphql.CreateZBoxDropOffShipmentMutation
import cz.fenvinia.app.graphql.GetZBoxDropOffLockerCapacityQuery
import cz.fenvinia.app.graphql.ReserveZBoxDropOffLockerSlotMutation
import cz.fenvinia.app.packages.dao.PackageDao
import cz.fenvinia.app.packages.model.db.PackageEntity
import cz.fenvinia.app.zbox.dao.ZBoxPackageMetadataDao
import cz.fenvinia.app.zbox.isDispatchCanceled
import cz.fenvinia.app.zbox.model.toConfirmationData
import cz.fenvinia.app.zbox.model.db.ZBoxPackageMetadataEntity
import cz.fenvinia.app.zbox.model.view.ZBoxGenericDescriptionModel
import cz.fenvinia.app.zbox.model.view.ZBoxSlotSizeCapacity
import cz.fenvinia.core.setting.repository.AppSettingRepository
import cz.fenvinia.data.data_source.remote.PackagesApiNew
import cz.fenvinia.graphql.gwd.type.ZBoxDropOffCancelReservationV1Input
import cz.fenvinia.graphql.gwd.type.ZBoxDropOffCommitV1Input
import cz.fenvinia.graphql.gwd.type.ZBoxDropOffCreateShipmentV1Input
import cz.fenvinia.graphql.gwd.type.ZBoxDropOffGetLockerCapacityV1Input
import cz.fenvinia.graphql.gwd.type.ZBoxDropOffReserveLockerSlotV1Input

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

import timber.log.Timber

/**
 * This repository handles the drop-off flow. Box commands go through ZBoxRepository, backend state
 * goes through GraphQL mutations, and per-package progress is kept in ZBoxPackageMetadataDao.
 * Every backend input identifies the actor by the normalized phone number and the device by
 * deviceIdHexString.
 */
class DropOffZBoxRepository(
    private val packageDao: PackageDao,
    private val api: PackagesApiNew,
    private val apolloClient: ApolloClient,
    private val context: Context,
    private val zBoxPackageMetadataDao: ZBoxPackageMetadataDao,
    private val appSettingRepository: AppSettingRepository,
    ) : ZBoxRepository(
    packageDao,
    api,
    apolloClient,
    context,
) {

    override fun createTokenBuilder(token: String): TokenBuilder {
        Timber.d("Creating dispatch token")
        // The slot token arrives as Base64 text and is decoded into raw bytes for
        // DispatchTokenBuilder. Malformed Base64 makes Base64.decode throw
        // IllegalArgumentException.
        return DispatchTokenBuilder(Base64.decode(token, Base64.DEFAULT))
    }

    /**
     * Cancels the reservation for a package in the Z-Box system.
     *
     * @param userPhone The phone number of the user associated with the package.
     * @param packageEntity The package entity containing details about the package.
     * @param currentSlotToken The current slot token used for the reservation.
     * @return A boolean indicating whether the reservation cancellation was successful.
     */
    suspend fun cancelReservation(
        userPhone: String,
        packageEntity: PackageEntity,
        currentSlotToken: String,
    ): Boolean {
        // The Z-Box command runs first. The backend is told about the cancellation and local
        // metadata is removed only if the box reports success.
        val cancelTokenZBoxResponse = super.cancelToken(currentSlotToken)

        Timber.d("Cancel token Z-Box response: $cancelTokenZBoxResponse")

        // Any response other than ZBoxCommandResponse.Result counts as failure. In that case no
        // mutation is sent and the stored metadata is kept.
        val isSuccess = if (cancelTokenZBoxResponse is ZBoxCommandResponse.Result) {
            Timber.d("Cancel Z-Box token indication: ${cancelTokenZBoxResponse.indication}")
            cancelTokenZBoxResponse.indication.isDispatchCanceled()
        } else {
            Timber.w("Z-Box response is not a result")
            false
        }

        Timber.d("Cancel reservation success: $isSuccess")

        val isBackendNotified = isSuccess && withContext(Dispatchers.IO) {
            // withContext does not return until its async child completes, so this method returns
            // only after the mutation and the metadata delete have finished. A failure inside
            // async propagates out of withContext.
                async {
                    val result = apolloClient.mutation(
                        CancelZBoxDropOffReservationMutation(
                            input = ZBoxDropOffCancelReservationV1Input(
                                actorId = normalizePhoneNumber(userPhone),
                                deviceId = appSettingRepository.getAppSetting().deviceIdHexString,
                                packageId = packageEntity.id.toLong(),
                                packetId = packageEntity.packetId
                            )
                        )
                    ).executeSuspend { Timber.d(it) }
                    // This runs once awaitResponse returns. Metadata is removed only when the
                    // backend returned a response.
                    if (result != null) zBoxPackageMetadataDao.deleteMetadata(packageEntity.id.toLong())
                    result != null
                }.await()
        }

        return isSuccess && isBackendNotified
    }

    /**
     * Change the size of the slot for a package in the ZBox.
     *
     * @param userPhone The phone number of the user attempting to change the size.
     * @param packageEntity The package entity that is associated with the slot.
     * @param currentSlotToken The current token associated with the slot.
     * @return `true` if the size change was successful, `false` otherwise.
     */
    suspend fun changeSize(
        userPhone: String,
        packageEntity: PackageEntity,
        currentSlotToken: String,
    ): Boolean {
        val cancelTokenZBoxResponse = super.changeSize(currentSlotToken)

        Timber.d("Change size token Z-Box response: $cancelTokenZBoxResponse")

        val isSuccess = if (cancelTokenZBoxResponse is ZBoxCommandResponse.Result) {
            Timber.d("Change size Z-Box token indication: ${cancelTokenZBoxResponse.indication}")
            // Success here is judged by the same indication check as in cancelReservation.
            cancelTokenZBoxResponse.indication.isDispatchCanceled()
        } else {
            Timber.w("Z-Box response is not a result")
            false
        }

        val isBackendNotified = isSuccess && withContext(Dispatchers.IO) {
                async {
                    val result = apolloClient.mutation(
                        ChangeZBoxDropOffSlotSizeMutation(
                            ZBoxDropOffCancelReservationV1Input(
                                actorId = normalizePhoneNumber(userPhone),
                                deviceId = appSettingRepository.getAppSetting().deviceIdHexString,
                                packageId = packageEntity.id.toLong(),
                                packetId = packageEntity.packetId
                            )
                        )
                    ).executeSuspend { Timber.d(it) }
                    // As with cancellation, the metadata is dropped only when the backend
                    // returned a response.
                    if (result != null) zBoxPackageMetadataDao.deleteMetadata(packageEntity.id.toLong())
                    result != null
                }.await()
        }

        return isSuccess && isBackendNotified
    }

    /**
     * Confirms the drop-off of a package in the ZBox system.
     *
     * @param userPhone The phone number of the user dropping off the package.
     * @param shipmentId The ID of the shipment associated with the package.
     * @param lockerId The ID of the locker where the package is dropped off.
     * @param packetId The ID of the packet associated with the package.
     * @param barcode The barcode of the package being dropped off.
     */
    suspend fun confirmPackageDropOff(
        userPhone: String,
        shipmentId: Int,
        lockerId: Int,
        packetId: Long,
        barcode: Long,
    ) {
        val actorId = normalizePhoneNumber(userPhone)
        val packageDropOffConfirmationData = ZBoxDropOffCommitV1Input(
            actorId = normalizePhoneNumber(userPhone),
            deviceId = appSettingRepository.getAppSetting().deviceIdHexString,
            lockerId = lockerId,
            shipmentId = shipmentId,
            packetId = packetId,
            barcode = barcode,
        )

        Timber.i("Confirming package drop off with actorId: $actorId, deviceId: ${packageDropOffConfirmationData.deviceId}, shipmentId: $shipmentId, lockerId: $lockerId, packetId: $packetId, barcode: $barcode")

        // The result of this call is stored below as isSuccessful on the metadata.
        val confirmDropOffResponse = makeApolloRequest(
            CommitZBoxDropOffSuccessMutation(
                input = packageDropOffConfirmationData
            )
        )

        // Metadata is looked up by barcode here. If none exists, the commit has already been sent,
        // but its outcome is only logged and nothing is written locally.
        val metadata = zBoxPackageMetadataDao.findMetadata(barcode)?.copy(
            confirmationSent = confirmDropOffResponse,
            confirmationData = packageDropOffConfirmationData.toConfirmationData(),
        ) ?: run {
            Timber.d(IllegalStateException("Package metadata not found for barcode: $barcode when tried to confirm drop off"))
            return
        }

        zBoxPackageMetadataDao.update(
            metadata
        )
    }

    /**
     * Creates a shipment in the DropOff ZBox system.
     *
     * @param userPhone The phone number of the user initiating the shipment.
     * @param packageEntity The package entity associated with the shipment.
     * @param onError A callback function to handle Apollo exceptions.
     * @return The created shipment object, or null if the operation failed.
     */
    suspend fun createShipment(
        userPhone: String,
        packageEntity: PackageEntity,
        externalOderId: String?,
        onError: suspend (ApolloException) -> Unit,
    ) = withContext(Dispatchers.IO) {
        // The result is null when awaitResponse yields nothing or when the shipment field is
        // absent. Errors are passed to onError.
        return@withContext apolloClient.mutation(
            CreateZBoxDropOffShipmentMutation(
                input = ZBoxDropOffCreateShipmentV1Input(
                    actorId = normalizePhoneNumber(userPhone),
                    deviceId = appSettingRepository.getAppSetting().deviceIdHexString,
                    packageId = packageEntity.id.toLong(),
                    packetId = packageEntity.packetId,
                    lockerFriendlyName = Optional.presentIfNotNull(externalOderId),
                )
            )
        ).executeSuspend(onError)?.zBoxDropOffCreateShipment?.shipment
    }

    suspend fun getPackageMetadata(packageId: Long) =
        zBoxPackageMetadataDao.findMetadata(packageId)

    fun observePackageMetadata(packageId: Long) = zBoxPackageMetadataDao.observeMetadata(packageId)

    /**
     * This method does not switch to Dispatchers.IO and runs on the caller's dispatcher.
     */
    suspend fun getZboxCapacity(
        zboxName: String,
        packetId: Long,
        onError: suspend (ApolloException) -> Unit,
    ) = apolloClient.query(
        GetZBoxDropOffLockerCapacityQuery(
            input = ZBoxDropOffGetLockerCapacityV1Input(
                friendlyName = zboxName,
                packetId = Optional.present(packetId),
            )
        )
    ).executeSuspend { onError(it) }?.zBoxDropOffGetLockerCapacity

    /**
     * Reserves a locker slot for a package in the ZBox system.
     *
     * @param model The model containing information about the ZBox.
     * @param capacity The capacity of the ZBox slot.
     * @param packageEntity The package entity associated with the reservation.
     * @param userPhone The phone number of the user making the reservation.
     * @param onError A callback function to handle Apollo exceptions.
     * @return The reserved locker slot.
     */
    suspend fun reserveLockerSlotForPackage(
        model: ZBoxGenericDescriptionModel,
        capacity: ZBoxSlotSizeCapacity,
        packageEntity: PackageEntity,
        userPhone: String,
        onError: suspend (ApolloException) -> Unit,
    ) = withContext(Dispatchers.IO) {
        // The slot size sent is the raw value of the chosen capacity's slotSize. The result is
        // null on failure, with the exception passed to onError.
        apolloClient.mutation(
            ReserveZBoxDropOffLockerSlotMutation(
                input = ZBoxDropOffReserveLockerSlotV1Input(
                    actorId = normalizePhoneNumber(userPhone),
                    deviceId = appSettingRepository.getAppSetting().deviceIdHexString,
                    packageId = packageEntity.id.toLong(),
                    packetId = packageEntity.packetId,
                    lockerFriendlyName = model.friendlyName,
                    lockerSlotSize = capacity.slotSize.slotNameShortcut,
                )
            )
        ).executeSuspend(onError)?.zBoxDropOffReserveLockerSlot
    }

    suspend fun saveActionEndTime(packageId: Long, endTime: Long?, retryCount: Int?) {
        withContext(Dispatchers.IO) {
            // This is an upsert. An existing row keeps isSuccessful and confirmation, and only
            // endTime and retryCount are replaced. Passing null clears them. A new row starts with
            // isSuccessful = false and no confirmation.
            val metadata = zBoxPackageMetadataDao.findMetadata(packageId)?.copy(
                actionEndDateTime = endTime,
                maxCountdown = retryCount,
            ) ?: ZBoxPackageMetadataEntity(
                packageId = packageId,
                actionEndDateTime = endTime,
                maxCountdown = retryCount,
                confirmationSent = false,
                confirmationData = null,
            )
            zBoxPackageMetadataDao.insert(metadata)
        }
    }
}
