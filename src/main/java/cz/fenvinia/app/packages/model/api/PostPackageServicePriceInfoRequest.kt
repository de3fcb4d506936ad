/*
 * Price-info request body: type, consign country and delivery type are required, value and
 * sizeClass must be passed but may be null, and target country defaults to null.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostPackageServicePriceInfoRequest(
    @Json(name = "type")
    val type: String,
    @Json(name = "value")
    val value: Double?,
    @Json(name = "consign_country")
    val consignCountryCode: String,
    @Json(name = "target_country")
    val targetCountryCode: String? = null,
    @Json(name = "delivery_type")
    val deliveryType: String,
    @Json(name = "size_class")
    val sizeClass: Int?,
)
