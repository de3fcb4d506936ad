/*
 * Holds Google Pay setup values: API version numbers, accepted card networks and auth methods,
 * billing address options, tokenization gateway and merchant IDs, merchant name, environment,
 * price status and country code. @Json maps each snake_case JSON key to a camelCase property, and
 * Moshi generates the adapter. Every field is non-null and has no default, so parsing fails when
 * any key is missing or null.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GatewayInfo(
    @Json(name = "api_version")
    val apiVersion: Long,
    @Json(name = "api_version_minor")
    val apiVersionMinor: Long,
    @Json(name = "payment_method_type")
    val paymentMethodType: String,
    @Json(name = "allowed_card_networks")
    val allowedCardNetworks: List<String>,
    @Json(name = "allowed_card_auth_methods")
    val allowedCardAuthMethods: List<String>,
    @Json(name = "assurance_details_required")
    val assuranceDetailsRequired: Boolean,
    @Json(name = "billing_address_required")
    val billingAddressRequired: Boolean,
    @Json(name = "billing_address_parameters_format")
    val billingAddressParametersFormat: String,
    @Json(name = "tokenization_specification_type")
    val tokenizationSpecificationType: String,
    @Json(name = "gateway")
    val gateway: String,
    @Json(name = "gateway_merchant_id")
    val gatewayMerchantId: String,
    @Json(name = "googlepay_merchant_id")
    val googlePayMerchantId: String,
    @Json(name = "merchant_name")
    val merchantName: String,
    @Json(name = "environment")
    val environment: String,
    @Json(name = "total_price_status")
    val totalPriceStatus: String,
    @Json(name = "country_code")
    val countryCode: String
)
