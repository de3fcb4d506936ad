/*
 * Carries a package id, payment id and Google Pay payload string, all required and mapped to
 * snake_case JSON keys.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostCodFinalizeCsobGooglePayRequest(
	@Json(name = "package_id") val packageId: Long,
	@Json(name = "payment_id") val paymentId: Long,
	@Json(name = "google_pay_payload") val googlePayPayload: String
)
