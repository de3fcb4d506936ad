/*
 * Carries the details of one data point, the object found under the data key of ClusterItem, and
 * is decoded by a Moshi adapter generated from this class. Property names keep the underscores of
 * the JSON keys, as in flag_IsFull, so each @Json name is identical to its property name.
 */
package cz.fenvinia.map_data.wps.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * No property has a default. Every non-null field, id and the nine Booleans, must appear in the
 * JSON with a non-null value, or decoding throws.
 */
@JsonClass(generateAdapter = true)
data class ClusterItemData(
    @Json(name = "id")
    val id: String,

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
    val flag_IsFull: Boolean,

    @Json(name = "flag_IsOnHoliday")
    val flag_IsOnHoliday: Boolean,

    @Json(name = "isOnHoliday_PickUpOrder")
    val isOnHoliday_PickUpOrder: Boolean,

    @Json(name = "isOnHoliday_PickUp")
    val isOnHoliday_PickUp: Boolean,

    @Json(name = "isOnHoliday_DropOff")
    val isOnHoliday_DropOff: Boolean,

    @Json(name = "flag_IsClosing")
    val flag_IsClosing: Boolean,

    @Json(name = "flag_IsOpened")
    val flag_IsOpened: Boolean,

    @Json(name = "flag_IsToBeClosed")
    val flag_IsToBeClosed: Boolean,

    @Json(name = "flag_IsBox")
    val flag_IsBox: Boolean,

    @Json(name = "boxType")
    val boxType: String?,

    @Json(name = "vendorCode")
    val vendorCode: String?
)
