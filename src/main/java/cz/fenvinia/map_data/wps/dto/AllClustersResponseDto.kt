/*
 * Moshi-mapped wrapper for a clusters list, which stays null when absent.
 */
package cz.fenvinia.map_data.wps.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class AllClustersResponseDto(
    @Json(name = "clusters") val clusters: List<ClusterItemDto>?,
)
