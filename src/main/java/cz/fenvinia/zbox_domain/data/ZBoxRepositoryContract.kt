/*
 * Defines the ZBox operations shared by the pickup and drop-off repositories: lockers, per-package
 * metadata, action countdowns, slot release, status and action confirmation. Ongoing state is
 * exposed as Flows, while one-shot steps are suspending calls with untyped results.
 */
package cz.fenvinia.zbox_domain.data

import cz.fenvinia.zbox_domain.model.ZBoxV3PackageMetadata
import cz.fenvinia.app.packages.model.db.PackageEntity
import cz.fenvinia.zbox_domain.model.sdk.ConnectError
import cz.fenvinia.zbox_domain.model.sdk.ZBoxBoxState
import cz.fenvinia.zbox_domain.model.sdk.ZBoxDevice
import cz.fenvinia.zbox_domain.model.sdk.ZBoxShipmentProcess
import cz.fenvinia.zbox_domain.model.sdk.ZboxResult
import kotlinx.coroutines.flow.Flow

interface ZBoxRepositoryContract {

    /**
     * Not suspending: asks the SDK to disconnect and returns the outcome without waiting for it.
     */
    fun getLastResult(): ZboxResult<Unit, ConnectError>

    fun observeLockers(): Flow<List<ZBoxDevice>>

    suspend fun syncLockers(): ZboxResult<Unit, ConnectError>

    fun observePackage(packageId: Long): Flow<ZBoxV3PackageMetadata?>

    suspend fun fetchPackageMetadata(packageId: Long): PackageEntity?

    suspend fun confirmPackage(packageId: Long)

    suspend fun removePackage(packageId: Long): ZBoxV3PackageMetadata?

    suspend fun findZBoxByName(friendlyName: String?): ZboxResult<ZBoxDevice, ConnectError>

    suspend fun armActionCountdown(
        barcode: Long, time: Long?, maxCountdown: Int?
    )

    suspend fun releaseSlot(packetId: Long, currentSlotToken: String)

    fun observeStatus(): Flow<List<ZBoxShipmentProcess>>

    fun observeZBoxState(): Flow<ZBoxBoxState>

    suspend fun sendActionConfirmation(
        shipmentId: Long, lockerId: Long, barcode: Long, confirmToZbox: Boolean = true
    )
}
