/*
 * Holds an optional locker id and point id, read from snake_case JSON keys.
 */
package cz.fenvinia.packets_domain.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LockerPointData(
    @Json(name = "locker_id")
    val lockerId: Long?,
    @Json(name = "point_id")
    val pointId: Long?,
)
