/*
 * Handles the parcel-locker drop-off flow by linking the local package database, the remote data
 * source and the ZboxManager SDK. Remote calls look up locker info, reserve a slot and confirm it.
 * SDK calls dispatch a shipment token, cancel it, report a cancellation state and connect to a
 * locker by name. Every SDK call follows one pattern: it logs the call id and wraps the mapped
 * result in ZboxResult.Success, and on any exception it logs it and converts it with
 * ZboxError.toZboxError into the error subtype that call may return. Reservation data is written
 * back onto the stored package, and confirmation then deletes that package's metadata.
 */
package cz.fenvinia.zbox_data.repository

import com.syralin.zboxsdk.manager.ZboxManager
import cz.fenvinia.app.packages.dao.PackageDao
import cz.fenvinia.app.packages.model.db.PackageEntity
import cz.fenvinia.app.packages.model.db.ZBoxDropOffReservationDataEntity
import cz.fenvinia.profile_domain.use_case.account.GetPhoneNumberProfile
import cz.fenvinia.zbox_data.dao.ZBoxV3PackageMetadataDao
import cz.fenvinia.zbox_data.dao.toEntity
import cz.fenvinia.zbox_data.data.ZboxRemoteDataSource
import cz.fenvinia.zbox_data.repository.mapper.toZboxError
import cz.fenvinia.zbox_data.repository.mapper.toZBoxDevice
import cz.fenvinia.zbox_data.repository.mapper.toZBoxShipmentProcess
import cz.fenvinia.zbox_data.repository.mapper.toShipmentState
import cz.fenvinia.zbox_domain.data.DropOffZBoxRepositoryContract
import cz.fenvinia.zbox_domain.model.ZBoxSlotSelection
import cz.fenvinia.zbox_domain.model.sdk.ZBoxDevice
import cz.fenvinia.zbox_domain.model.api.ZBoxLockerCapacity
import cz.fenvinia.packets_domain.model.api.ZBoxDropOffReservationData
import cz.fenvinia.zbox_domain.model.api.ZBoxLockerInfo
import cz.fenvinia.zbox_domain.model.sdk.CancelShipmentState
import cz.fenvinia.zbox_domain.model.sdk.ConfirmError
import cz.fenvinia.zbox_domain.model.sdk.ScanError
import cz.fenvinia.zbox_domain.model.sdk.ShipmentProcessError
import cz.fenvinia.zbox_domain.model.sdk.ZBoxShipmentProcess
import cz.fenvinia.zbox_domain.model.sdk.ZboxError
import cz.fenvinia.zbox_domain.model.sdk.ZboxResult
import timber.log.Timber

/**
 * Hands every dependency to ZBoxRepository, whose inherited members (getUserPhone,
 * fetchPackageMetadata, metadataDao, zboxManager) are used below; packageDao and
 * zboxRemoteDataSource are also kept here for direct use.
 */
class DropOffZBoxRepository(
    zboxManager: ZboxManager,
    zBoxPackageMetadataDao: ZBoxV3PackageMetadataDao,
    getPhoneNumberProfile: GetPhoneNumberProfile,
    private val packageDao: PackageDao,
    private val zboxRemoteDataSource: ZboxRemoteDataSource,
) : ZBoxRepository(
    zboxManager = zboxManager,
    zBoxPackageMetadataDao = zBoxPackageMetadataDao,
    packageDao = packageDao,
    getPhoneNumberProfile = getPhoneNumberProfile,
    zboxRemoteDataSource = zboxRemoteDataSource,
), DropOffZBoxRepositoryContract {

    override suspend fun assignPacketToZBox(
        zboxName: String,
        packetId: Long,
    ): ZBoxLockerCapacity? {
        // The packet id is sent as its decimal string, so 1234L becomes "1234"; this is only a
        // lookup, nothing is stored, and a null result simply passes through.
        val lockerInfo: ZBoxLockerCapacity? = zboxRemoteDataSource.fetchLockerInfo(
            zboxName = zboxName,
            packetId = packetId.toString(),
        )
        return lockerInfo
    }

    override suspend fun dropOffPacket(
        locker: ZBoxLockerInfo,
        slotSize: ZBoxSlotSelection,
        packetEntity: PackageEntity?,
    ): ZBoxDropOffReservationDataEntity? {
        val userPhone = getUserPhone()
        // Without both a phone number and a packet, no remote reservation is attempted.
        if (userPhone == null || packetEntity == null) return null
        val reservation = zboxRemoteDataSource.reserveSlot(
            locker = locker,
            slotSize = slotSize,
            packageEntity = packetEntity,
            userPhone = userPhone,
        )
        // A null reservation yields a null entity, which is still written onto the packet below
        // and replaces any earlier reservation data.
        val reservationEntity = reservation?.toEntity(
            id = packetEntity.id,
            packetId = packetEntity.packetId,
        )
        // When the packet has no drop-off data, the copy keeps it null, so the reservation is not
        // attached, yet the packet is still saved and the reservation is returned.
        val updatedPacket = packetEntity.copy(
            zboxDropOffData = packetEntity.zboxDropOffData?.copy(
                reservation = reservationEntity
            )
        )
        packageDao.updatePackage(updatedPacket)
        return reservationEntity
    }

    override suspend fun resolveToken(token: String): ZboxResult<ZBoxShipmentProcess?, ShipmentProcessError> {
        val callId = ZboxCallId.ShipmentDispatch
        return try {
            Timber.d("safeZboxCall.callId | $callId")
            // The SDK result is mapped to the domain shipment process; an exception from either
            // the dispatch or the mapping lands in the catch below.
            ZboxResult.Success(zboxManager.dispatch(token)?.toZBoxShipmentProcess())
        } catch (e: Exception) {
            Timber.e("safeZboxCall.exception.message | $callId | ${e.message}")
            Timber.e("safeZboxCall.exception | $callId | $e")
            val error = ZboxError.toZboxError(e)
            // Errors that don't belong to this call are reported as unknown
            ZboxResult.Error(error as? ShipmentProcessError ?: ZboxError.Unknown)
        }
    }

    override suspend fun fetchSlotInfo(currentSlotToken: String): ZboxResult<ZBoxShipmentProcess?, ShipmentProcessError> {
        val callId = ZboxCallId.ShipmentDispatchCancel
        return try {
            Timber.d("safeZboxCall.callId | $callId")
            // Cancels the dispatch for the current slot token and returns the resulting process
            // state, with the same logging and error mapping as resolveToken.
            ZboxResult.Success(zboxManager.cancelDispatch(currentSlotToken)?.toZBoxShipmentProcess())
        } catch (e: Exception) {
            Timber.e("safeZboxCall.exception.message | $callId | ${e.message}")
            Timber.e("safeZboxCall.exception | $callId | $e")
            val error = ZboxError.toZboxError(e)
            // Errors that don't belong to this call are reported as unknown
            ZboxResult.Error(error as? ShipmentProcessError ?: ZboxError.Unknown)
        }
    }

    suspend fun createShipment(packetId: Long, lockerFriendlyName: String): ZBoxDropOffReservationData? {
        val userPhone = getUserPhone()
        val packet = packageDao.getPackageById(packetId)
        if (userPhone == null || packet == null) return null
        return zboxRemoteDataSource.reserveSlotByLocker(
            userPhone = userPhone,
            packageEntity = packet,
            lockerFriendlyName = lockerFriendlyName,
        )
    }

    override suspend fun confirmDropOff(packetId: Long, currentSlotToken: String) {
        val userPhone = getUserPhone()
        val packet = fetchPackageMetadata(packetId)
        // Returns silently when the phone number or the stored metadata is missing; exceptions
        // thrown by confirmSlot are not caught here and reach the caller.
        if (userPhone == null || packet == null) return
        zboxRemoteDataSource.confirmSlot(
            userPhone = userPhone,
            packageEntity = packet,
            currentSlotToken = currentSlotToken,
        )
        // Metadata is removed only after confirmSlot returns without throwing, so a failed
        // confirmation leaves it in place.
        zBoxPackageMetadataDao.deleteByPackageId(packet.id)
    }

    suspend fun confirmShipmentDispatchCancel(
        currentSlotToken: String,
        shipmentState: CancelShipmentState,
    ): Boolean {
        val callId = ZboxCallId.ShipmentDispatchCancelNotSuccessConfirm
        val result = try {
            Timber.d("safeZboxCall.callId | $callId")
            // The domain cancel state is converted to the SDK's shipment state before it is sent.
            zboxManager.updateShipmentState(currentSlotToken, shipmentState.toShipmentState())
            ZboxResult.Success(Unit)
        } catch (e: Exception) {
            Timber.e("safeZboxCall.exception.message | $callId | ${e.message}")
            Timber.e("safeZboxCall.exception | $callId | $e")
            val error = ZboxError.toZboxError(e)
            // Errors that don't belong to this call are reported as unknown
            ZboxResult.Error(error as? ConfirmError ?: ZboxError.Unknown)
        }

        // The error kind is dropped here; callers only learn whether the update went through, and
        // the details exist only in the logs.
        return when (result) {
            is ZboxResult.Success -> true
            is ZboxResult.Error -> false
        }
    }

    override suspend fun discoverZBoxes() = openZBoxByName(DISCOVERY_TIMEOUT_MS, null)

    override suspend fun openZBoxByName(timeout: Long, friendlyName: String?): ZboxResult<List<ZBoxDevice>, ScanError> {
        Timber.d("${DropOffZBoxRepository::class.java.simpleName}.discoverAllNearbyZBoxes | Scanning started | friendlyName: $friendlyName")
        val callId = ZboxCallId.Scan
        return try {
            Timber.d("safeZboxCall.callId | $callId")
            // The timeout is passed to connectZbox unchanged; devices are sorted by the current
            // value of their state flow, highest first, and only then mapped, so the order
            // reflects each state at the moment of the scan.
            val devices = zboxManager.connectZbox(friendlyName, timeout.toULong())
                .sortedByDescending { it.stateFlow.value }
                .map { it.toZBoxDevice() }
            ZboxResult.Success(devices)
        } catch (e: Exception) {
            Timber.e("safeZboxCall.exception.message | $callId | ${e.message}")
            Timber.e("safeZboxCall.exception | $callId | $e")
            val error = ZboxError.toZboxError(e)
            // Errors that don't belong to this call are reported as unknown
            ZboxResult.Error(error as? ScanError ?: ZboxError.Unknown)
        }
    }

    companion object {
        /** How long a discovery listens for lockers in range. */
        private const val DISCOVERY_TIMEOUT_MS = 5_000L
    }
}
