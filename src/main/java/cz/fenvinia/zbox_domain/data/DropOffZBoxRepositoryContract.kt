/*
 * Declares the drop-off side of the ZBox repository. It adds to the shared contract the steps to
 * put a packet into a chosen slot size, resolve tokens, open a box by its name, assign packets to
 * a box, and inspect or confirm slots.
 */
package cz.fenvinia.zbox_domain.data

import cz.fenvinia.app.packages.model.db.PackageEntity
import cz.fenvinia.zbox_domain.model.ZBoxSlotSelection
import cz.fenvinia.zbox_domain.model.api.ZBoxLockerInfo

interface DropOffZBoxRepositoryContract : ZBoxRepositoryContract {
    /**
     * Takes the locker, the slot selection and the stored package entity together, and leaves the
     * result type open as Any?.
     */
    suspend fun dropOffPacket(
        locker: ZBoxLockerInfo, slotSize: ZBoxSlotSelection, packetEntity: PackageEntity
    ): Any?

    suspend fun resolveToken(token: String?): Any?

    suspend fun openZBoxByName(
        timeout: Long, friendlyName: String
    ): Any?

    suspend fun assignPacketToZBox(zboxName: String?, packetId: Long): Any?

    suspend fun fetchSlotInfo(currentSlotToken: String?): Any?

    suspend fun confirmDropOff(packetId: Long, currentSlotToken: String?): Any?
}
