/*
 * Carries the result of starting a Google Pay payment as parsed from JSON, and can be placed in
 * Android bundles because it is Parcelable.
 */
package cz.fenvinia.app.packages.model.api

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Response object for Google Pay initialization.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class PostInitializeCodGooglePayResponse(
    @Json(name = "success") val success: Boolean,
    @Json(name = "status") val status: String?,
    @Json(name = "order_id") val orderId: String?,
    @Json(name = "ext_order_id") val extOrderId: String,
    @Json(name = "verification_link") val verificationLink: String?,
    @Json(name = "finished_payment_link") val finishedPaymentLink: String
) : Parcelable {
    /**
     * True exactly when verification_link was non-null, so even an empty string counts as
     * requiring verification.
     */
    val isVerificationRequired: Boolean
        get() = verificationLink != null
}
