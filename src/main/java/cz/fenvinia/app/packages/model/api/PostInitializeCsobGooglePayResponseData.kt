/*
 * Parcelable, JSON-mapped data holding a package id together with a total price and a currency,
 * both stored as strings.
 */
package cz.fenvinia.app.packages.model.api

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
public data class PostInitializeCsobGooglePayResponseData(
  @Json(name = "package_id")
  public val packageId: Long,
  @Json(name = "total_price")
  public val totalPrice: String,
  @Json(name = "currency")
  public val currency: String,
) : Parcelable
