/*
 * Holds one content item of a page. Every field is an optional string, so any key that is absent
 * or null in the JSON yields null.
 */
package cz.fenvinia.app.dashboard.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PageContentData(
  @Json(name = "button_type")
  val buttonType: String?,
  @Json(name = "caption")
  val caption: String?,
  @Json(name = "image_url")
  val imageUrl: String?,
  @Json(name = "size_title")
  val sizeTitle: String?,
  @Json(name = "size_value")
  val sizeValue: String?,
  @Json(name = "text")
  val text: String?,
  @Json(name = "type")
  val type: String?,
  @Json(name = "url")
  val url: String?,
  @Json(name = "weight_title")
  val weightTitle: String?,
  @Json(name = "weight_value")
  val weightValue: String?,
)
