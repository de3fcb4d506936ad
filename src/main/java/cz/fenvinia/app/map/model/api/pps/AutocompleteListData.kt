/*
 * Models one autocomplete result read from JSON. Every field must be present and non-null except
 * exchangePointId, which may be missing or null.
 */
package cz.fenvinia.app.map.model.api.pps

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import cz.fenvinia.app.map.model.api.LocationData

/**
 * The constructor has no defaults, so the adapter fails unless it finds every required field.
 */
@JsonClass(generateAdapter = true)
data class AutocompleteListData(
    @Json(name = "address")
    val address: AutocompleteAddressData,
    @Json(name = "coordinates")
    val coordinates: LocationData,
    @Json(name = "externalBranchId")
    val externalBranchId: String,
    @Json(name = "externalId")
    val externalId: String,
    @Json(name = "flags")
    val flags: AutocompleteFlagsData,
    @Json(name = "name")
    val name: String,
    @Json(name = "exchangePointId")
    val exchangePointId: String?,
    @Json(name = "canBeSelected")
    val canBeSelected: Boolean
)
