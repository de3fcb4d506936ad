/*
 * Adds the pickup-side box operations on top of ZBoxRepository, using the inherited zboxManager
 * for every device call. Each public call follows the same pattern: it logs its ZboxCallId, calls
 * the manager, and wraps the outcome in ZboxResult. Any exception is mapped through
 * ZboxError.fromException and narrowed to the method's own error type. confirmPackageAction can
 * first confirm a pickup to the box using the slot token stored in package metadata, then always
 * hands over to the base implementation.
 */
package cz.fenvinia.zbox_data.repository

import com.syralin.zboxsdk.manager.ZboxManager
import cz.fenvinia.app.packages.dao.PackageDao
import cz.fenvinia.packets_domain.model.PackageDirectionEnum
import cz.fenvinia.profile_domain.use_case.account.GetPhoneNumberProfile
import cz.fenvinia.zbox_data.dao.ZBoxV3PackageMetadataDao
import cz.fenvinia.zbox_data.data.ZboxRemoteDataSource
import cz.fenvinia.zbox_data.repository.mapper.toZboxError
import cz.fenvinia.zbox_data.repository.mapper.toNotConfirmReason
import cz.fenvinia.zbox_data.repository.mapper.toZBoxShipmentProcess
import cz.fenvinia.zbox_domain.data.PickupZBoxRepositoryContract
import cz.fenvinia.zbox_domain.model.sdk.ConfirmError
import cz.fenvinia.zbox_domain.model.sdk.ShipmentProcessError
import cz.fenvinia.zbox_domain.model.sdk.ZBoxNotConfirmReason
import cz.fenvinia.zbox_domain.model.sdk.ZBoxShipmentProcess
import cz.fenvinia.zbox_domain.model.sdk.ZboxError
import cz.fenvinia.zbox_domain.model.sdk.ZboxResult
import timber.log.Timber

internal class PickupZBoxRepository(
    zboxManager: ZboxManager,
    zBoxPackageMetadataDao: ZBoxV3PackageMetadataDao,
    getPhoneNumberProfile: GetPhoneNumberProfile,
    packageDao: PackageDao,
    private val zboxRemoteDataSource: ZboxRemoteDataSource
) : ZBoxRepository(zboxManager, zBoxPackageMetadataDao, packageDao, getPhoneNumberProfile, zboxRemoteDataSource), PickupZBoxRepositoryContract {

    /**
     * The manager's pickup result is converted with toZBoxShipmentProcess. An exception at any
     * point, including during that conversion, ends up in the catch block as an Error.
     */
    override suspend fun openLockerForPickup(token: String): ZboxResult<ZBoxShipmentProcess?, ShipmentProcessError> {
        val callId = ZboxCallId.ShipmentPickup
        try {
            Timber.d("safeZboxCall.callId | $callId")
            return ZboxResult.Success(data = zboxManager.pickup(token)?.toZBoxShipmentProcess())
        } catch (e: Exception) {
            Timber.e("safeZboxCall.exception.message | $callId | ${e.message}")
            Timber.e("safeZboxCall.exception | $callId | $e")

            val error = ZboxError.toZboxError(e)

            // Errors that are not shipment process errors are reported as unknown
            return ZboxResult.Error(error = error as? ShipmentProcessError ?: ZboxError.Unknown)
        }
    }

    /**
     * A successful pickup is confirmed by passing the token to validateToken as its password.
     * Success carries only Unit, so callers learn nothing beyond whether it threw.
     */
    suspend fun shipmentPickupSuccessConfirm(
        token: String
    ): ZboxResult<Unit, ConfirmError> {
        val callId = ZboxCallId.ShipmentPickupSuccessConfirm
        try {
            Timber.d("safeZboxCall.callId | $callId")
            zboxManager.validateToken(identifier = token)
            return ZboxResult.Success(data = Unit)
        } catch (e: Exception) {
            Timber.e("safeZboxCall.exception.message | $callId | ${e.message}")
            Timber.e("safeZboxCall.exception | $callId | $e")

            val error = ZboxError.toZboxError(e)

            // An error that is not a ConfirmError, for example a shipment-process-only error,
            // becomes ZboxError.Unknown.
            return ZboxResult.Error(error = error as? ConfirmError ?: ZboxError.Unknown)
        }
    }

    /**
     * The domain reason is converted with toNotConfirmReason before it is reported, so every
     * ZBoxNotConfirmReason value needs a mapping there.
     */
    suspend fun shipmentPickupNotSuccessConfirm(
        token: String,
        reason: ZBoxNotConfirmReason
    ): ZboxResult<Unit, ConfirmError> {
        val callId = ZboxCallId.ShipmentPickupNotSuccessConfirm
        try {
            Timber.d("safeZboxCall.callId | $callId")
            zboxManager.reportNotConfirm(
                identifier = token,
                reason = reason.toNotConfirmReason()
            )
            return ZboxResult.Success(data = Unit)
        } catch (e: Exception) {
            Timber.e("safeZboxCall.exception.message | $callId | ${e.message}")
            Timber.e("safeZboxCall.exception | $callId | $e")

            val error = ZboxError.toZboxError(e)

            return ZboxResult.Error(error = error as? ConfirmError ?: ZboxError.Unknown)
        }
    }

    override suspend fun sendActionConfirmation(
        shipmentId: Long,
        lockerId: Long,
        barcode: Long,
        confirmToZbox: Boolean
    ) {
        if (confirmToZbox) {
            // A token is used only when metadata exists for the barcode, its direction is INCOMING
            // and its slot token is not blank. An outgoing package or an empty token leaves token
            // null, and the box is not contacted.
            val token = fetchPackageMetadata(packageId = barcode)?.takeIf {
                it.direction == PackageDirectionEnum.INCOMING.direction
            }?.zboxSlotLocation?.token?.takeIf {
                it.isNotBlank()
            }
            token?.let {
                // The returned ZboxResult is not inspected, so a failed confirmation does not stop
                // the base call below.
                shipmentPickupSuccessConfirm(it)
            }
        }
        // This always runs, whether or not confirmToZbox was set and whether or not a token was
        // found. The original confirmToZbox flag is passed on unchanged.
        super.sendActionConfirmation(
            shipmentId = shipmentId,
            lockerId = lockerId,
            barcode = barcode,
            confirmToZbox = confirmToZbox
        )
    }
}
