/*
 * Wraps the Zbox SDK manager, the local package and Zbox metadata tables, the phone profile use
 * case and the remote data source behind the domain repository contract. SDK state, shipment
 * processes and connected devices are exposed as flows mapped to domain models. A metadata row per
 * package holds the action end time, the countdown and the confirmation state. saveActionEndTime
 * creates that row, confirmPackageAction expects it to exist already, and clearActionEndTime and
 * cancelReservation update or remove it. SDK connect and disconnect calls go through safeZboxCall,
 * so failures come back as ZboxResult.Error instead of exceptions.
 */
package cz.fenvinia.zbox_data.repository

import com.syralin.zboxsdk.manager.ZboxManager
import cz.fenvinia.app.packages.dao.PackageDao
import cz.fenvinia.packets_domain.model.PackageDirectionEnum
import cz.fenvinia.profile_domain.use_case.account.GetPhoneNumberProfile
import cz.fenvinia.zbox_data.dao.ZBoxV3PackageMetadataDao
import cz.fenvinia.zbox_data.data.ZboxRemoteDataSource
import cz.fenvinia.zbox_data.model.db.ZBoxV3PackageMetadataEntity
import cz.fenvinia.zbox_data.repository.mapper.toPackageMetadata
import cz.fenvinia.zbox_data.repository.mapper.toZBoxBoxState
import cz.fenvinia.zbox_data.repository.mapper.toZBoxDevice
import cz.fenvinia.zbox_data.repository.mapper.toZBoxShipmentProcess
import cz.fenvinia.zbox_data.repository.mapper.toZboxError
import cz.fenvinia.zbox_domain.data.ZBoxRepositoryContract
import cz.fenvinia.zbox_domain.model.sdk.ConnectError
import cz.fenvinia.zbox_domain.model.sdk.ZBoxDevice
import cz.fenvinia.zbox_domain.model.sdk.ZboxError
import cz.fenvinia.zbox_domain.model.sdk.ZboxResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import timber.log.Timber

abstract class ZBoxRepository(
    protected val zboxManager: ZboxManager,
    protected val zBoxPackageMetadataDao: ZBoxV3PackageMetadataDao,
    private val packageDao: PackageDao,
    private val getPhoneNumberProfile: GetPhoneNumberProfile,
    private val zboxRemoteDataSource: ZboxRemoteDataSource,
) : ZBoxRepositoryContract {

    /**
     * The mapping runs on every emitted list for each collector and converts each element to the
     * domain shipment process.
     */
    private val shipmentProcesses = zboxManager.events
        .map { list -> list.map { it.toZBoxShipmentProcess() } }

    private val boxStates = zboxManager.updates
        .map { it.toZBoxBoxState() }

    private val devices = zboxManager.connectionState
        .map { list -> list.map { it.toZBoxDevice() } }

    /**
     * Yields null when the profile result carries no data, and callers treat null as a reason to
     * stop early.
     */
    protected suspend fun getUserPhone() = withContext(Dispatchers.IO) {
        val userPhone = getPhoneNumberProfile.fetchPhoneNumberProfile()
        userPhone.data?.phone
    }

    override fun observeZBoxState() = boxStates

    override fun observeStatus() = shipmentProcesses

    override fun observeLockers() = devices

    /**
     * Returns the stored package with this id, or null, computed on the IO dispatcher.
     */
    override suspend fun fetchPackageMetadata(packageId: Long) =
        withContext(Dispatchers.IO) { packageDao.getPackageById(packageId) }

    /**
     * safeZboxCall is inline, so its block can call suspending functions when it runs inside a
     * suspend function like this one.
     */
    override suspend fun syncLockers() = safeZboxCall<Unit, ConnectError>(ZboxCallId.Disconnect) {
        zboxManager.reset()
    }

    /**
     * Null when no metadata row exists for the id.
     */
    override suspend fun removePackage(packageId: Long) =
        zBoxPackageMetadataDao.getByPackageId(packageId)?.toPackageMetadata()

    override suspend fun confirmPackage(packageId: Long) {
        // Does nothing when there is no row; only the timing fields are cleared, and the
        // confirmation fields are kept.
        val metadata = zBoxPackageMetadataDao.getByPackageId(packageId) ?: return
        zBoxPackageMetadataDao.update(metadata.copy(actionEndDateTime = null, maxCountdown = null))
    }

    override suspend fun releaseSlot(
        packetId: Long,
        currentSlotToken: String
    ) {
        val packageEntity = packageDao.getPackageById(packetId)
        val phone = getUserPhone()
        // Both the phone and the package entity are required; otherwise the call returns without
        // any remote or local change.
        if (phone == null || packageEntity == null) return
        // The remote release runs first, so if it throws, the local metadata row is not deleted;
        // the row is keyed by the entity's id, not by packetId.
        zboxRemoteDataSource.releaseSlot(phone, packageEntity, currentSlotToken)
        zBoxPackageMetadataDao.deleteByPackageId(packageEntity.id)
    }

    /**
     * Emits null while no row exists for the package.
     */
    override fun observePackage(packageId: Long) =
        zBoxPackageMetadataDao.observePackageMetadata(packageId).map { it?.toPackageMetadata() }

    override suspend fun sendActionConfirmation(
        shipmentId: Long,
        lockerId: Long,
        barcode: Long,
        confirmToZbox: Boolean
    ) {
        val userPhone = getUserPhone()
        val packageEntity = packageDao.getPackageById(barcode)

        // Missing data is only logged; the caller gets no error signal.
        if (userPhone == null || packageEntity == null) {
            Timber.e("User phone is: $userPhone, packet entity is: $packageEntity")
            return
        }
        val packageDirection = packageEntity.direction
        // The stored direction is compared with each enum's value: INCOMING reserves a pickup,
        // OUTGOING a drop-off, and anything else gives a null result. lockerId.toInt() keeps only
        // the low 32 bits, so 4294967297L becomes 1.
        val result = when (packageDirection) {
            PackageDirectionEnum.INCOMING.direction ->
                zboxRemoteDataSource.reservePickup(
                    userPhone = userPhone,
                    shipmentId = shipmentId,
                    lockerId = lockerId.toInt(),
                    packetId = packageEntity.packetId.toString(),
                    barcode = packageEntity.id
                )

            PackageDirectionEnum.OUTGOING.direction ->
                zboxRemoteDataSource.reserveDropOff(
                    userPhone = userPhone,
                    shipmentId = shipmentId,
                    lockerId = lockerId.toInt(),
                    packetId = packageEntity.packetId.toString(),
                    barcode = packageEntity.id
                )

            else -> {
                Timber.e("Unknown package direction: $packageDirection")
                null
            }
        }
        // The row is looked up by the entity's id, so it must have been created earlier, for
        // example by saveActionEndTime with that key.
        val dbMetadata = zBoxPackageMetadataDao.getByPackageId(packageEntity.id)

        // The remote reservation has already been made at this point, so a missing row leaves it
        // unrecorded locally.
        if (dbMetadata == null || result == null) {
            Timber.e("Something smells fishy here, confirming shipment without previous open info.")
            return
        }

        dbMetadata.copy(
            confirmationSent = result.success,
            confirmationData = result.input
        ).let { zBoxPackageMetadataDao.update(it) }
    }

    override suspend fun armActionCountdown(
        barcode: Long,
        time: Long?,
        maxCountdown: Int?,
    ) {
        Timber.d("saveActionEndTime: $barcode, $time, $maxCountdown")

        // Upsert: an existing row is copied with its confirmation fields kept, otherwise a new row
        // starts with confirmationSent false; both paths go through insert, keyed by barcode.
        withContext(Dispatchers.IO) {
            (zBoxPackageMetadataDao.getByPackageId(barcode)?.copy(
                actionEndDateTime = time,
                maxCountdown = maxCountdown
            )
                ?: ZBoxV3PackageMetadataEntity(
                    barcode = barcode,
                    actionEndDateTime = time,
                    maxCountdown = maxCountdown,
                    confirmationSent = false,
                    confirmationData = null
                ))
                .let { zBoxPackageMetadataDao.insert(it) }
        }
    }

    /**
     * Not part of the contract; each row is mapped to its domain metadata.
     */
    fun getAllPackageMetadataFlow() =
        zBoxPackageMetadataDao.observeAllPackageMetadata()
            .map { list -> list.map { it.toPackageMetadata() } }

    override suspend fun findZBoxByName(friendlyName: String?): ZboxResult<ZBoxDevice, ConnectError> {
        Timber.d("ZboxManager.connect()")
        // A null friendlyName is passed as an empty string; the success type is the mapped device.
        return safeZboxCall<_, ConnectError>(ZboxCallId.Connect) {
            zboxManager.connectByFriendlyName(friendlyName ?: "").toZBoxDevice()
        }
    }

    override fun getLastResult(): ZboxResult<Unit, ConnectError> {
        Timber.d("ZboxManager.disconnect()")
        // Calls the non-suspending disconnect and wraps its outcome in the same way as
        // disconnectAndWait.
        return safeZboxCall<Unit, ConnectError>(ZboxCallId.Disconnect) { zboxManager.disconnect() }
    }

    /**
     * Runs [block] and wraps its result; any exception is logged and mapped to an error of type [E],
     * falling back to [ZboxError.Unknown].
     */
    private inline fun <T, reified E : ZboxError> safeZboxCall(
        callId: ZboxCallId,
        block: () -> T,
    ): ZboxResult<T, E> {
        return try {
            Timber.d("safeZboxCall.callId | $callId")
            ZboxResult.Success(block())
        } catch (e: Exception) {
            Timber.e("safeZboxCall.exception.message | $callId | ${e.message}")
            Timber.e("safeZboxCall.exception | $callId | $e")
            val error = ZboxError.toZboxError(e)
            // as? E gives null when the mapped error is not of type E, which selects the Unknown
            // fallback.
            ZboxResult.Error(error as? E ?: ZboxError.Unknown as E)
        }
    }
}
