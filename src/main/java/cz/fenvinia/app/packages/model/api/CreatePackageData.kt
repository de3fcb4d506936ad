/*
 * Holds the response data for a created package: optional links, id and pay info, plus a required
 * price string and currency.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * totalPriceAsLong parses the price string exactly, so "19.99" becomes 1999, while non-numeric
 * text makes toBigDecimal throw NumberFormatException.
 */
@JsonClass(generateAdapter = true)
data class CreatePackageData(
  @Json(name = "deep_link")
  val deepLink: String?,
  @Json(name = "package_id")
  val packageId: Long?,
  @Json(name = "total_price")
  val totalPrice: String,
  @Json(name = "currency")
  val currency: String,
  @Json(name = "payment_link")
  val paymentLink: String?,
  @Json(name = "google_pay_info")
  val googlePayInfo: GooglePayInfo?,
) {
  // Total price in hundredths of the currency unit
  fun totalPriceAsLong(): Long = (totalPrice.toBigDecimal() * 100.toBigDecimal()).toLong()
}
