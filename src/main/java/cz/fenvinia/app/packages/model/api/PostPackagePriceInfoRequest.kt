/*
 * Holds the data sent as JSON to ask for price information on a package, with each property mapped
 * by @Json to its API key. Only adultContent and sizeClass are required; every other field
 * defaults to null.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true pairs this class with PostPackagePriceInfoRequestJsonAdapter, whose
 * reflective constructor lookup and mask bits follow the parameter order below.
 */
@JsonClass(generateAdapter = true)
data class PostPackagePriceInfoRequest(
    @Json(name = "adult_content") val adultContent: Int,
    @Json(name = "branch_id") val branchId: String? = null,
    @Json(name = "city") val city: String? = null,
    @Json(name = "cod") val cod: Float? = null,
    @Json(name = "consign_country") val consignCountryCode: String? = null,
    @Json(name = "delivery_type") val deliveryType: String? = null,
    @Json(name = "email") val email: String? = null,
    @Json(name = "insurance") val insurance: Double? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "phone") val phone: String? = null,
    @Json(name = "promo_code") val promoCode: String? = null,
    @Json(name = "size_class") val sizeClass: Int,
    @Json(name = "street") val street: String? = null,
    @Json(name = "target_country") val targetCountryCode: String? = null,
    @Json(name = "zip") val zip: String? = null,
)
