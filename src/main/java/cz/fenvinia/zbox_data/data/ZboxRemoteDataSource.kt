package cz.fenvinia.zbox_data.data

import cz.fenvinia.app.packages.model.db.PackageEntity
import cz.fenvinia.zbox_data.model.db.ZBoxActionConfirmationDataEntity
import cz.fenvinia.zbox_domain.model.ZBoxSlotSelection
import cz.fenvinia.zbox_domain.model.api.ZBoxLockerInfo
import cz.fenvinia.zbox_domain.model.api.ZBoxLockerCapacity
import cz.fenvinia.packets_domain.model.api.ZBoxDropOffReservationData

/**
 * Declares the remote operations for locker pickup, drop-off, slot confirmation, slot release and
 * locker lookup. Each call takes the user's phone and identifiers for the package, shipment or
 * locker. Every method suspends and returns Unit, so results must be delivered by some other path.
 */
interface ZboxRemoteDataSource {
    suspend fun reservePickup(userPhone: String, shipmentId: Long, lockerId: Int, packetId: String, barcode: Long): ConfirmActionResult
    suspend fun confirmSlot(userPhone: String, packageEntity: PackageEntity, currentSlotToken: String)
    /**
     * Pairs a success flag with the confirmation input that was used. No method of this interface
     * returns it.
     */
    data class ConfirmActionResult(val success: Boolean, val input: ZBoxActionConfirmationDataEntity)
    suspend fun releaseSlot(userPhone: String, packageEntity: PackageEntity, currentSlotToken: String)
    suspend fun fetchLockerInfo(zboxName: String, packetId: String): ZBoxLockerCapacity?
    suspend fun reserveSlotByLocker(userPhone: String, packageEntity: PackageEntity, lockerFriendlyName: String): ZBoxDropOffReservationData?
    suspend fun reserveDropOff(
        userPhone: String,
        shipmentId: Long,
        lockerId: Int,
        packetId: String,
        barcode: Long
    ): ConfirmActionResult
    /**
     * Reserves a slot of the chosen size in a given locker for the package, on behalf of the
     * user's phone.
     */
    suspend fun reserveSlot(
        locker: ZBoxLockerInfo,
        slotSize: ZBoxSlotSelection,
        packageEntity: PackageEntity,
        userPhone: String
    ): ZBoxDropOffReservationData?
}
