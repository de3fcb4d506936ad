/*
 * Describes one drop-off cabinet by its position, slot layout and total slot count. It is readable
 * from JSON and can be passed between Android components as a Parcelable.
 */
package cz.fenvinia.packets_domain.model.api

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ZBoxDropOffCabinetData(
    @Json(name = "position") val position: Int,
    @Json(name = "layout") val layout: List<ZBoxDropOffSlotSizeData>,
    @Json(name = "slotsTotal") val slotsTotal: Int,
) : Parcelable {}
