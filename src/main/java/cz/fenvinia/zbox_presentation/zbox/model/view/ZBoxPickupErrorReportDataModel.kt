/*
 * Parcelable error report that pairs pickup data with a flow error code, an optional SDK code and
 * optional lockers found.
 */
package cz.fenvinia.zbox_presentation.zbox.model.view

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ZBoxPickupErrorReportDataModel(
    val pickupData: ZBoxPickupDataModel,
    val sdkErrorCode: String?,
    val flowErrorCode: String,
    val lockersFound: List<String>?
): Parcelable
