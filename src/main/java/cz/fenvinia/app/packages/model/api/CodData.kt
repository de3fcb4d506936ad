/*
 * Holds a recipient country, a currency and a double total, read from JSON under snake_case keys.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * totalPriceAsLong goes through the double's decimal text, so 12.5 gives 1250, while 12.345 gives
 * 1234.5, which is truncated to 1234.
 */
@JsonClass(generateAdapter = true)
data class CodData(
  @Json(name = "recipient_country")
  val recipientCountry: String,
  @Json(name = "currency")
  val currency: String,
  @Json(name = "total_price")
  val total: Double,
) {
  // Total in hundredths of the currency unit
  fun totalPriceAsLong(): Long = (total.toBigDecimal() * 100.toBigDecimal()).toLong()
}
