/*
 * Describes a pickup cabinet's position, slot count and slot layout, all optional, and can be
 * written to an Android Parcel.
 */
package cz.fenvinia.packets_domain.model.api

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ZBoxPickupCabinetData(
    @Json(name = "position") val position: Int?,
    @Json(name = "slot_total") val slotTotal: Int?,
    @Json(name = "layout") val layout: List<ZBoxPickupSlotSizeData>?,
) : Parcelable
