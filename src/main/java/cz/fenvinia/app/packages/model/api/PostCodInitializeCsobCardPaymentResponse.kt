/*
 * Holds the reply carrying a required payment link and a mutable success flag that defaults to
 * true when absent; being Parcelable, it can travel in Android bundles.
 */
package cz.fenvinia.app.packages.model.api

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
data class PostCodInitializeCsobCardPaymentResponse(
    @Json(name = "success")
    var success: Boolean = true,

    @Json(name = "payment_link")
    val paymentLink: String,
) : Parcelable
