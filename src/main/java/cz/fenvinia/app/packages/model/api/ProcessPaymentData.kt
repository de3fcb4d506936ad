/*
 * Carries five string values read from and written to snake_case JSON keys by Moshi, and can be
 * passed between Android components as a Parcelable.
 */
package cz.fenvinia.app.packages.model.api

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Only finishedPaymentLink is non-null, so its key must be present and non-null in JSON; the other
 * four may be absent or null.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class ProcessPaymentData(
    @Json(name = "status") val status: String?,
    @Json(name = "order_id") val orderId: String?,
    @Json(name = "ext_order_id") val extOrderId: String?,
    @Json(name = "finished_payment_link") val finishedPaymentLink: String,
    @Json(name = "verification_link") val verificationLink: String?,
) : Parcelable
