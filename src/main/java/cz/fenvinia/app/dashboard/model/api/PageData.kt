/*
 * Holds one page read from JSON: a required id, image URL and title, plus an optional list of
 * content blocks.
 */
package cz.fenvinia.app.dashboard.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PageData(
    @Json(name = "id")
    val id: String,

    @Json(name = "page_content")
    val pageContent: List<PageContentData>?,

    @Json(name = "page_image_url")
    val pageImageUrl: String,

    @Json(name = "page_title")
    val pageTitle: String
)
