/*
 * Parcelable pair of report context and a drop-off flow error code, so the two can be written to
 * an Android Parcel together.
 */
package cz.fenvinia.zbox_presentation.zbox.model.view

import android.os.Parcelable
import cz.fenvinia.zbox_domain.model.api.DropOffFlowErrorCode
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class ZBoxDropOffErrorReportDataModelNew(
    val metadata: ZBoxReportContextModel,
    val flowErrorCode: DropOffFlowErrorCode,
) : Parcelable
