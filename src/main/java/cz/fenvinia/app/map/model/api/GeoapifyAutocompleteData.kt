/*
 * Moshi model of an autocomplete response, holding a required list of features.
 */
package cz.fenvinia.app.map.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GeoapifyAutocompleteData(
    @Json(name = "features") val features: List<FeatureData>
)
