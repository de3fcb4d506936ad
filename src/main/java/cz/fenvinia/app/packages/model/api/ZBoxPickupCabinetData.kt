/*
 * Parcelable cabinet record read from JSON, with every field nullable so that any key may be
 * missing.
 */
package cz.fenvinia.app.packages.model.api

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * The Parcelize plugin supplies the Parcelable code.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class ZBoxPickupCabinetData(
    @Json(name = "position") val position: Int?,
    @Json(name = "slot_total") val slotTotal: Int?,
    @Json(name = "layout") val layout: List<ZBoxPickupSlotSizeData>?
) : Parcelable
