/*
 * Bundles the shared error-report metadata with a typed drop-off error code, so both travel
 * together as one Parcelable.
 */
package cz.fenvinia.app.zbox.model.view

import android.os.Parcelable
import cz.fenvinia.graphql.gwd.type.ZBoxDropOffErrorCodesV1Input
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code, so both property types must themselves be parcelable.
 */
@Parcelize
data class ZBoxDropOffErrorReportDataModelNew(
    val metadata: ZBoxErrorReportMetadataModel,
    val flowErrorCode: ZBoxDropOffErrorCodesV1Input
) : Parcelable
