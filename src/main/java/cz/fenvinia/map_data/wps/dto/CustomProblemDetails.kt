/*
 * Carries an error body of seven nullable fields. They include a numeric status, a trace
 * identifier and an errors map from each key to a nullable list of messages.
 */
package cz.fenvinia.map_data.wps.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomProblemDetails(
    @Json(name = "type") val type: String?,
    @Json(name = "title") val title: String?,
    @Json(name = "status") val status: Int?,
    @Json(name = "detail") val detail: String?,
    @Json(name = "instance") val instance: String?,
    @Json(name = "errors") val errors: Map<String, List<String>?>?,
    @Json(name = "traceId") val traceId: String?
)
