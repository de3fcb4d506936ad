/*
 * Holds one record that Moshi decodes from a JSON object. Each @Json annotation maps a property to
 * its JSON key, and only exchangePointId and boxType may be null or absent.
 */
package cz.fenvinia.app.map.model.api.wps

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Because generateAdapter is true, Moshi looks up InfoDataJsonAdapter for this class instead of
 * using reflection.
 */
@JsonClass(generateAdapter = true)
data class InfoData(
    @Json(name = "externalId")
    val externalId: String,
    @Json(name = "flag_IsBox")
    val flagIsBox: Boolean,
    @Json(name = "flag_IsClosing")
    val flagIsClosing: Boolean,
    @Json(name = "flag_IsFull")
    val flagIsFull: Boolean,
    @Json(name = "flag_IsOnHoliday")
    val flagIsOnHoliday: Boolean,
    @Json(name = "flag_IsOpened")
    val flagIsOpened: Boolean,
    @Json(name = "flag_IsToBeClosed")
    val flagIsToBeClosed: Boolean,
    @Json(name = "id")
    val id: Int,
    @Json(name = "name")
    val name: String,
    @Json(name = "place")
    val place: String,
    @Json(name = "exchangePointId")
    val exchangePointId: String?,
    @Json(name = "boxType")
    val boxType: String?
)
