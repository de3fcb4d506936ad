/*
 * Holds one page of notifications read from JSON: item counts, previous and next links, and the
 * items. Every field is nullable and defaults to null.
 */
package cz.fenvinia.app.notifications.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PageData(
    @Json(name = "total_items")
    val totalItems: Int? = null,

    @Json(name = "current_items_count")
    val currentItemsCount: Int? = null,

    @Json(name = "items_per_page")
    val itemsPerPage: Int? = null,

    @Json(name = "link_prev")
    val linkPrev: String? = null,

    @Json(name = "link_next")
    val linkNext: String? = null,

    val items: List<NotificationData>? = null,
)
