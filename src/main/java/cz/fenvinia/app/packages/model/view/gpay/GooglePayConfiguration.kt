/*
 * Top-level payment configuration: required API major and minor versions and a payment-method
 * list, plus transaction and merchant info that may be absent.
 */
package cz.fenvinia.app.packages.model.view.gpay

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GooglePayConfiguration(
    @Json(name = "apiVersion") val apiVersion: Long,
    @Json(name = "apiVersionMinor") val apiVersionMinor: Long,
    @Json(name = "allowedPaymentMethods") val allowedPaymentMethods: List<AllowedPaymentMethod>,
    @Json(name = "transactionInfo") val transactionInfo: TransactionInfo?,
    @Json(name = "merchantInfo") val merchantInfo: MerchantInfo?
)
