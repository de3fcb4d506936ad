/*
 * Moshi model of one autocomplete result, holding an optional bounding box plus required geometry
 * and properties.
 */
package cz.fenvinia.app.map.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeatureData(
    @Json(name = "bbox") val boundingBox: List<Double>?,
    @Json(name = "geometry") val geometry: GeometryData,
    @Json(name = "properties") val properties: PropertiesData
)
