/*
 * Describes what a payment method accepts: required lists of card networks and auth methods, plus
 * an optional billing-address flag and optional address parameters.
 */
package cz.fenvinia.app.packages.model.view.gpay

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AllowedPaymentMethodParameters(
    @Json(name = "allowedCardNetworks") val allowedCardNetworks: List<String>,
    @Json(name = "allowedAuthMethods") val allowedAuthMethods: List<String>,
    @Json(name = "billingAddressRequired") val billingAddressRequired: Boolean?,
    @Json(name = "billingAddressParameters") val billingAddressParameters: BillingAddressParameters?
)
