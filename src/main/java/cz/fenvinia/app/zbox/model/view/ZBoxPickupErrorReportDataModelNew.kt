/*
 * Pairs the shared error-report metadata with a typed pickup error code, parcelable so both can be
 * passed together.
 */
package cz.fenvinia.app.zbox.model.view

import android.os.Parcelable
import cz.fenvinia.graphql.gwd.type.ErrorCodes
import kotlinx.parcelize.Parcelize

@Parcelize
data class ZBoxPickupErrorReportDataModelNew(
    val metadata: ZBoxErrorReportMetadataModel,
    val flowErrorCode: ErrorCodes) : Parcelable
