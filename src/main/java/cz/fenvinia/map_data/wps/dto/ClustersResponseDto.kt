/*
 * Holds a clusters response as two nullable lists, cluster items and nearest points, under
 * matching JSON keys.
 */
package cz.fenvinia.map_data.wps.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClustersResponseDto(
    @Json(name = "clusters") val clusters: List<ClusterItemDto>?,
    @Json(name = "nearestPoints") val nearestPoints: List<NearestPointItemDto>?
)
