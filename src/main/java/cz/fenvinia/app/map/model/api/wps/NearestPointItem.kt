/*
 * Wraps one optional Position read from the JSON key center.
 */
package cz.fenvinia.app.map.model.api.wps

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NearestPointItem(
    @Json(name = "center")
    val center: Position?
)
