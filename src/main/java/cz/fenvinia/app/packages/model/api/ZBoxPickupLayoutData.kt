/*
 * Pickup point layout read from JSON: location, display name, cabinet and slot totals, and the
 * cabinet list, with every field nullable.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ZBoxPickupLayoutData(
    @Json(name = "locker_point") val lockerPoint: LockerPointData?,
    @Json(name = "friendly_name") val friendlyName: String?,
    @Json(name = "cabinets_total") val cabinetsTotal: Int?,
    @Json(name = "slots_total") val slotsTotal: Int?,
    @Json(name = "cabinets") val cabinets: List<ZBoxPickupCabinetData>?
)
