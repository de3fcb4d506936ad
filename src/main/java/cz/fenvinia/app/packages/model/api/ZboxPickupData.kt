/*
 * Carries a shipment id, a token with its expiration date kept as text, and nested position and
 * layout objects. All five are non-null, so every key is required.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ZboxPickupData(
    @Json(name="shipment_id")
    val shipmentId: Long,

    @Json(name="token")
    val token: String,

    @Json(name="token_expiration_date")
    val tokenExpirationDate: String,

    @Json(name="position")
    val position: ZBoxPickupSlotPositionData,

    @Json(name="layout")
    val layout: ZBoxPickupLayoutData
)
