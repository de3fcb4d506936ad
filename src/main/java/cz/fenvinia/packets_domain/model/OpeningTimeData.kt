/*
 * Holds one opening-time entry as a name and a value, and either may be null.
 */
package cz.fenvinia.packets_domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
data class OpeningTimeData(
    @Json(name = "name") val name: String?,
    @Json(name = "value") val value: String?
)
