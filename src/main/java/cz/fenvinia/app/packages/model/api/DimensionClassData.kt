/*
 * One dimension class with delivery options, limits and an optional price, parsed through a
 * generated Moshi adapter and passable as a Parcelable.
 */
package cz.fenvinia.app.packages.model.api

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class DimensionClassData(
  @Json(name="delivery_options") val deliveryOptions: DeliveryOptionsData,
  @Json(name="id") val id: Int,
  @Json(name="name") val name: String,
  @Json(name="price") val price: String?,
  @Json(name="selected") var selected: Boolean = false,
  @Json(name="size_limit") val sizeLimit: String,
  @Json(name="total_size_limit") val totalSizeLimit: String,
  @Json(name="weight_limit") val weightLimit: String,
) : Parcelable
