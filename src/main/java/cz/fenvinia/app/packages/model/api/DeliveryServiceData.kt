/*
 * One delivery service entry: title is non-null, while price may be null and is kept as a string,
 * not a number.
 */
package cz.fenvinia.app.packages.model.api

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class DeliveryServiceData(
    @Json(name = "title") val title: String,
    @Json(name = "price") val price: String?,
) : Parcelable
