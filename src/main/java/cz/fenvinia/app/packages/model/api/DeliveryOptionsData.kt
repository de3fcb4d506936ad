/*
 * Optional option data for point and home_delivery delivery, with Moshi JSON names and Parcelable
 * support.
 */
package cz.fenvinia.app.packages.model.api

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class DeliveryOptionsData(
    @Json(name = "point") val point: DeliveryOptionData?,
    @Json(name = "home_delivery") val homeDelivery: DeliveryOptionData?,
) : Parcelable
