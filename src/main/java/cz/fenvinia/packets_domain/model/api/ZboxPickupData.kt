/*
 * Combines a shipment id, a pickup token and the token's expiry, kept as an unparsed string, with
 * the slot position and layout. Unlike the nested types, none of these properties is nullable.
 */
package cz.fenvinia.packets_domain.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ZboxPickupData(
    @Json(name = "shipment_id")
    val shipmentId: Long,
    @Json(name = "token")
    val token: String,
    @Json(name = "token_expiration_date")
    val tokenExpirationDate: String,
    @Json(name = "position")
    val position: ZBoxPickupSlotPositionData,
    @Json(name = "layout")
    val layout: ZBoxPickupLayoutData,
)
