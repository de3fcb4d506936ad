/*
 * Reads the same JSON object as ClusterItemData, with identical keys, but exposes camelCase
 * property names and lets id be null. Each @Json annotation maps an underscored key such as
 * flag_IsFull onto its camelCase property flagIsFull. A property can therefore be renamed without
 * changing which key is read, while editing an annotation string changes the key.
 */
package cz.fenvinia.map_data.wps.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Here only the nine Booleans must be present and non-null, or the generated adapter throws. A
 * null id is accepted, unlike in ClusterItemData, so code using id must handle null.
 */
@JsonClass(generateAdapter = true)
data class ClusterItemDataDto(
    @Json(name = "id")
    val id: String?,

    @Json(name = "externalId")
    val externalId: String?,

    @Json(name = "exchangePointId")
    val exchangePointId: String?,

    @Json(name = "carrierId")
    val carrierId: String?,

    @Json(name = "carrierPickupPointId")
    val carrierPickupPointId: String?,

    @Json(name = "name")
    val name: String?,

    @Json(name = "place")
    val place: String?,

    @Json(name = "flag_IsFull")
    val flagIsFull: Boolean,

    @Json(name = "flag_IsOnHoliday")
    val flagIsOnHoliday: Boolean,

    @Json(name = "isOnHoliday_PickUpOrder")
    val isOnHolidayPickUpOrder: Boolean,

    @Json(name = "isOnHoliday_PickUp")
    val isOnHolidayPickUp: Boolean,

    @Json(name = "isOnHoliday_DropOff")
    val isOnHolidayDropOff: Boolean,

    @Json(name = "flag_IsClosing")
    val flagIsClosing: Boolean,

    @Json(name = "flag_IsOpened")
    val flagIsOpened: Boolean,

    @Json(name = "flag_IsToBeClosed")
    val flagIsToBeClosed: Boolean,

    @Json(name = "flag_IsBox")
    val flagIsBox: Boolean,

    @Json(name = "boxType")
    val boxType: String?,

    @Json(name = "vendorCode")
    val vendorCode: String?
)
