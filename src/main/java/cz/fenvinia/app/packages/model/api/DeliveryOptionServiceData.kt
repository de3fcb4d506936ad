/*
 * Parcelable Moshi model holding three optional service entries, each a nullable
 * DeliveryServiceData; adult_content is the JSON key for adultContent.
 */
package cz.fenvinia.app.packages.model.api

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class DeliveryOptionServiceData(
    @Json(name = "cod") val cod: DeliveryServiceData?,
    @Json(name = "insurance") val insurance: DeliveryServiceData?,
    @Json(name = "adult_content")val adultContent: DeliveryServiceData?,
) : Parcelable
