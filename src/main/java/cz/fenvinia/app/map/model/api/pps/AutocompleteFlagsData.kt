/*
 * Holds an optional isFull flag taken from a JSON object.
 */
package cz.fenvinia.app.map.model.api.pps

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AutocompleteFlagsData(
    @Json(name = "isFull")
    val isFull: Boolean?
)
