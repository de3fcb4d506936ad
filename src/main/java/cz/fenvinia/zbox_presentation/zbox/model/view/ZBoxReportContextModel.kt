package cz.fenvinia.zbox_presentation.zbox.model.view

import android.os.Parcelable
import cz.fenvinia.zbox_domain.model.ZBoxReportContext
import kotlinx.parcelize.Parcelize

/**
 * Parcelable model which holds all of the information needed for reporting,
 * convertible to [ZBoxReportContext].
 */

@Parcelize
data class ZBoxReportContextModel(
    val packageBarcode: Long,
    val packagePacketId: Long,
    val lockersFound: List<String>?,
    val zboxSdkStatusCode: String?,
    val token: String?,
    val lockerId: Long,
    val shipmentId: Long
) : Parcelable {

    /**
     * Used for converting this model into its domain object -> [ZBoxReportContext].
     */
    fun toZBoxReportContext(): ZBoxReportContext = ZBoxReportContext(
        packageBarcode = packageBarcode,
        packagePacketId = packagePacketId,
        lockersFound = lockersFound,
        zboxSdkStatusCode = zboxSdkStatusCode,
        token = token,
        lockerId = lockerId,
        shipmentId = shipmentId
    )
}
