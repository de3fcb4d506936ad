/*
 * Holds one page of the archived package list as Moshi reads it, with its paging links and counts.
 */
package cz.fenvinia.packets_domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import cz.fenvinia.packets_domain.model.api.PackageData

/**
 * The three counts are required; items and both links may be null or absent.
 */
@JsonClass(generateAdapter = true)
data class ArchivePageData(
    @Json(name = "current_items_count") val currentItemsCount: Int,
    @Json(name = "items") val packageList: List<PackageData>?,
    @Json(name = "items_per_page") val itemsPerPage: Int,
    @Json(name = "link_next") val linkNext: String?,
    @Json(name = "link_prev") val linkPrev: String?,
    @Json(name = "total_items") val totalItems: Int
)
