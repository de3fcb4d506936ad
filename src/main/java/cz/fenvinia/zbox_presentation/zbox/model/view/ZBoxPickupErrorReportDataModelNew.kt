package cz.fenvinia.zbox_presentation.zbox.model.view

import android.os.Parcelable
import cz.fenvinia.zbox_domain.model.api.PickupFlowErrorCode
import kotlinx.parcelize.Parcelize

/**
 * Contains all the necessary information to report an error that occurred during the
 * zbox pickup operation
 */

@Parcelize
data class ZBoxPickupErrorReportDataModelNew(
    val metadata: ZBoxReportContextModel,
    val flowErrorCode: PickupFlowErrorCode
) : Parcelable
