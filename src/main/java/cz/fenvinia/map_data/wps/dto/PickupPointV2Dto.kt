/*
 * Describes a pickup point as decoded by Moshi's generated adapter: a required integer id,
 * optional text identifiers and labels, and a set of non-null status flags.
 */
package cz.fenvinia.map_data.wps.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * id and every flag are non-nullable and have no defaults, so the generated adapter fails on JSON
 * where any of them is missing or null. The nullable strings accept either case.
 */
@JsonClass(generateAdapter = true)
data class PickupPointV2Dto(
    @Json(name = "id") val id: Int,
    @Json(name = "externalId") val externalId: String?,
    @Json(name = "exchangePointId") val exchangePointId: String?,
    @Json(name = "carrierId") val carrierId: String?,
    @Json(name = "carrierPickupPointId") val carrierPickupPointId: String?,
    @Json(name = "name") val name: String?,
    @Json(name = "place") val place: String?,
    @Json(name = "flag_IsFull") val flagIsFull: Boolean,
    @Json(name = "flag_IsOnHoliday") val flagIsOnHoliday: Boolean,
    @Json(name = "flag_IsOnHoliday_PickUpOrder") val flagIsOnHolidayPickUpOrder: Boolean,
    @Json(name = "flag_IsOnHoliday_PickUp") val flagIsOnHolidayPickUp: Boolean,
    @Json(name = "flag_IsOnHoliday_DropOff") val flagIsOnHolidayDropOff: Boolean,
    @Json(name = "flag_IsClosing") val flagIsClosing: Boolean,
    @Json(name = "flag_IsOpened") val flagIsOpened: Boolean,
    @Json(name = "flag_IsToBeClosed") val flagIsToBeClosed: Boolean,
    @Json(name = "flag_IsBox") val flagIsBox: Boolean,
    @Json(name = "boxType") val boxType: String?
)
