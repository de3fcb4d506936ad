/*
 * Holds the optional service data for three delivery kinds: home_delivery, point and box. Moshi
 * maps it to JSON, and it can be passed between Android components as a Parcelable.
 */
package cz.fenvinia.app.packages.model.api

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class DeliveryOptionServicesData(
    @Json(name = "home_delivery") val homeDelivery: DeliveryOptionServiceData?,
    @Json(name = "point") val point: DeliveryOptionServiceData?,
    @Json(name = "box") val box: DeliveryOptionServiceData?,
) : Parcelable
