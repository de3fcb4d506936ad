package cz.fenvinia.app.packages.model.api

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * # vsechna pole jsou required s vyjimkou
 * - WGS souradnic (latitude, longitude)
 * @property city String
 * @property country String
 * @property latitude Double?
 * @property longitude Double?
 * @property name String
 * @property street String
 * @property zip String
 */
@JsonClass(
  generateAdapter = true,
)
/**
 * latitude and longitude are the only nullable fields, so only they accept null or a missing key;
 * any other field null or missing fails parsing.
 */
@StabilityInferred(parameters = 0)
public data class LocationData(
  @Json(name = "city")
  public val city: String,
  @Json(name = "country")
  public val country: String,
  @Json(name = "latitude")
  public val latitude: Double?,
  @Json(name = "longitude")
  public val longitude: Double?,
  @Json(name = "name")
  public val name: String,
  @Json(name = "street")
  public val street: String,
  @Json(name = "zip")
  public val zip: String,
)
