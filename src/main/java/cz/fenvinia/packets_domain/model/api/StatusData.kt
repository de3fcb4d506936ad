/*
 * Holds a status with a required type string and an optional note.
 */
package cz.fenvinia.packets_domain.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StatusData(
    @Json(name = "note") val note: String?,
    @Json(name = "type") val type: String
)
