/*
 * Moshi fills these properties from the snake_case JSON keys, and Parcelize lets the parsed reply
 * travel between components in a Parcel.
 */
package cz.fenvinia.app.packages.model.api

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class PostInitializeCodPaymentResponse(
    @Json(name = "success")
    val success: Boolean,
    @Json(name = "status")
    val status: String?,
    @Json(name = "order_id")
    val orderId: String?,
    @Json(name = "ext_order_id")
    val extOrderId: String,
    @Json(name = "verification_link")
    val verificationLink: String?,
    @Json(name = "finished_payment_link")
    val finishedPaymentLink: String
) : Parcelable {
    /**
     * Checks only for null, so an empty verification link still counts as required.
     */
    val isVerificationRequired
        get() = verificationLink != null
}
