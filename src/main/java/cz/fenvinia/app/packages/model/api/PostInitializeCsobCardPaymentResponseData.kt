/*
 * Carries the required payment_link from the card payment reply, and Parcelize lets it travel in a
 * Parcel.
 */
package cz.fenvinia.app.packages.model.api

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class PostInitializeCsobCardPaymentResponseData(
    @Json(name = "payment_link")
    val paymentLink: String
) : Parcelable
