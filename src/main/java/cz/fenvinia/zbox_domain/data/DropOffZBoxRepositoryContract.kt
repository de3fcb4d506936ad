/*
 * Declares the drop-off side of the ZBox repository. It adds to the shared contract the steps to
 * put a packet into a chosen slot size, resolve tokens, open a box by its name, assign packets to
 * a box, and inspect or confirm slots.
 */
package cz.fenvinia.zbox_domain.data

import cz.fenvinia.app.packages.model.db.PackageEntity
import cz.fenvinia.zbox_domain.model.ZBoxSlotSelection
import cz.fenvinia.zbox_domain.model.api.ZBoxLockerInfo
import cz.fenvinia.app.packages.model.db.ZBoxDropOffReservationDataEntity
import cz.fenvinia.zbox_domain.model.api.ZBoxLockerCapacity
import cz.fenvinia.zbox_domain.model.sdk.ScanError
import cz.fenvinia.zbox_domain.model.sdk.ShipmentProcessError
import cz.fenvinia.zbox_domain.model.sdk.ZBoxDevice
import cz.fenvinia.zbox_domain.model.sdk.ZBoxShipmentProcess
import cz.fenvinia.zbox_domain.model.sdk.ZboxResult

interface DropOffZBoxRepositoryContract : ZBoxRepositoryContract {
    /**
     * Takes the locker, the slot selection and the stored package entity together, and returns the stored reservation, or null.
     */
    suspend fun dropOffPacket(
        locker: ZBoxLockerInfo, slotSize: ZBoxSlotSelection, packetEntity: PackageEntity?
    ): ZBoxDropOffReservationDataEntity?

    suspend fun resolveToken(token: String): ZboxResult<ZBoxShipmentProcess?, ShipmentProcessError>

    suspend fun openZBoxByName(
        timeout: Long, friendlyName: String?
    ): ZboxResult<List<ZBoxDevice>, ScanError>

    /** Scans for every Z-BOX in range, whatever its name. */
    suspend fun discoverZBoxes(): ZboxResult<List<ZBoxDevice>, ScanError>

    suspend fun assignPacketToZBox(zboxName: String, packetId: Long): ZBoxLockerCapacity?

    suspend fun fetchSlotInfo(currentSlotToken: String): ZboxResult<ZBoxShipmentProcess?, ShipmentProcessError>

    suspend fun confirmDropOff(packetId: Long, currentSlotToken: String)
}
