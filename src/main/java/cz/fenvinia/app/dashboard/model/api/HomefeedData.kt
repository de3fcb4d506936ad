/*
 * Decoded homefeed payload: two nullable page lists, a nullable nearby branch and a nullable
 * warning message, each named in snake case in JSON.
 */
package cz.fenvinia.app.dashboard.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomefeedData(
    @Json(name = "faq_pages") val faqPages: List<PageData>?,
    @Json(name = "nearby_branch") val nearbyBranch: NearbyBranchData?,
    @Json(name = "promotion_pages") val promotionPages: List<PageData>?,
    @Json(name = "warning_message") val warningMessage: WarningMessageData?
)
