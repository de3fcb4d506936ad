/*
 * Wraps one required url string, read from the JSON key url.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ComplaintFormUrlData(
  @Json(name = "url")
  val url: String,
)
