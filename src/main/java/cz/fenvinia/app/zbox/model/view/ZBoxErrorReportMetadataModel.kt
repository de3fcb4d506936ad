/*
 * Gathers the identifiers and context for an error report as a Parcelable: the four Long
 * identifiers are always required, while the lockers found, SDK status code, token and location
 * may be null.
 */
package cz.fenvinia.app.zbox.model.view

import android.location.Location
import android.os.Parcelable
import com.syralin.zetbox.sdk.message.StatusCode
import kotlinx.parcelize.Parcelize

@Parcelize
data class ZBoxErrorReportMetadataModel(
    val packageBarcode: Long,
    val packagePacketId: Long,
    val lockersFound: List<String>?,
    val zboxSdkStatusCode: StatusCode?,
    val token: String?,
    val lockerId: Long,
    val shipmentId: Long,
    val location: Location?,
) : Parcelable
