/*
 * Carries pickup data with optional SDK error text, a required flow error code and any lockers
 * found, as a Parcelable.
 */
package cz.fenvinia.app.zbox.model.view

import android.os.Parcelable
import cz.fenvinia.app.packages.model.view.ZBoxPickupDataModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class ZBoxPickupErrorReportDataModel(
    val pickupData: ZBoxPickupDataModel,
    val sdkErrorCode: String?,
    val flowErrorCode: String,
    val lockersFound: List<String>?
) : Parcelable
