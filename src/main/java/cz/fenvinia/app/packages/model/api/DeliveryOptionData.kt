/*
 * Parcelable Moshi model of a delivery option: title is required, while price, discount and the
 * nested services object may be null.
 */
package cz.fenvinia.app.packages.model.api

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class DeliveryOptionData(
    @Json(name = "title") val title: String,
    @Json(name = "price") val price: String?,
    @Json(name = "discount") val discount: String?,
    @Json(name = "services") val services: DeliveryOptionServicesData?
) : Parcelable
