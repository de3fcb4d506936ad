/*
 * Defines the ZBox operations shared by the pickup and drop-off repositories: lockers, per-package
 * metadata, action countdowns, slot release, status and action confirmation. Ongoing state is
 * exposed as Flows, while one-shot steps are suspending calls with untyped results.
 */
package cz.fenvinia.zbox_domain.data

import cz.fenvinia.zbox_domain.model.ZBoxV3PackageMetadata
import cz.fenvinia.zbox_domain.model.sdk.ZboxResult
import kotlinx.coroutines.flow.Flow

interface ZBoxRepositoryContract {

    /**
     * Not suspending and nullable, so it returns the last stored result, or null, without waiting.
     */
    fun getLastResult(): ZboxResult<*, *>?

    fun observeLockers(): Flow<*>

    suspend fun syncLockers(): Any?

    fun observePackage(packageId: Long): Flow<ZBoxV3PackageMetadata?>

    suspend fun fetchPackageMetadata(packageId: Long): Any?

    suspend fun confirmPackage(packageId: Long): Any?

    suspend fun removePackage(packageId: Long): Any?

    suspend fun findZBoxByName(friendlyName: String): Any?

    suspend fun armActionCountdown(
        barcode: Long, time: Long?, maxCountdown: Int?
    ): Any?

    suspend fun releaseSlot(packetId: Long, currentSlotToken: String?): Any?

    fun observeStatus(): Flow<String?>

    fun observeZBoxState(): Flow<Any?>

    suspend fun sendActionConfirmation(
        shipmentId: Long, lockerId: Long, barcode: Long, confirmToZbox: Boolean
    ): Any?
}
