/*
 * Decodes a JSON object of status flags into typed fields through a Moshi adapter generated at
 * build time. Every flag is a nullable Boolean, so a missing key or a JSON null arrives as null,
 * not false.
 */
package cz.fenvinia.app.map.model.api.pps

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The underscored holiday keys such as isOnHoliday_PickUp map to properties without underscores.
 * Changing a name value makes that flag silently decode as null.
 */
@JsonClass(generateAdapter = true)
data class FlagsData(
    @Json(name = "isAlmostFull")
    val isAlmostFull: Boolean?,
    @Json(name = "isBox")
    val isBox: Boolean?,
    @Json(name = "isClaimAssistant")
    val isClaimAssistant: Boolean?,
    @Json(name = "isClosing")
    val isClosing: Boolean?,
    @Json(name = "isCreditCardPayment")
    val isCreditCardPayment: Boolean?,
    @Json(name = "isDepot")
    val isDepot: Boolean?,
    @Json(name = "isFull")
    val isFull: Boolean?,
    @Json(name = "isInternal")
    val isInternal: Boolean?,
    @Json(name = "isNew")
    val isNew: Boolean?,
    @Json(name = "isOnHoliday_PickUpOrder")
    val isOnHolidayPickUpOrder: Boolean?,
    @Json(name = "isOnHoliday_PickUp")
    val isOnHolidayPickUp: Boolean?,
    @Json(name = "isOnHoliday_DropOff")
    val isOnHolidayDropOff: Boolean?,
    @Json(name = "isOpened")
    val isOpened: Boolean?,
    @Json(name = "isPacketConsignment")
    val isPacketConsignment: Boolean?,
    @Json(name = "isRecommended")
    val isRecommended: Boolean?,
    @Json(name = "isToBeClosed")
    val isToBeClosed: Boolean?,
    @Json(name = "isWheelChairAccessible")
    val isWheelChairAccessible: Boolean?
)
