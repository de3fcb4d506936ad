/*
 * Holds a single optional name string, null when the JSON key is absent or null.
 */
package cz.fenvinia.app.map.model.api.pps

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AutocompleteAddressData(
    @Json(name = "name")
    val name: String?
)
