/*
 * Holds an optional locker id and point id read from the locker_id and point_id JSON keys.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LockerPointData(
    @Json(name = "locker_id") val lockerId: Long?,
    @Json(name = "point_id") val pointId: Long?
)
