/*
 * Holds one cluster entry as Moshi maps it through ClusterItemDtoJsonAdapter. isData,
 * dataNodesCount, canBeSelected and childZoom are required, while externalId, center and data may
 * be null.
 */
package cz.fenvinia.map_data.wps.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClusterItemDto(
    @Json(name = "isData")
    val isData: Boolean,
    @Json(name = "dataNodesCount")
    val dataNodesCount: Int,
    @Json(name = "externalId")
    val externalId: String?,
    @Json(name = "center")
    val center: PositionDto?,
    @Json(name = "canBeSelected")
    val canBeSelected: Boolean,
    @Json(name = "childZoom")
    val childZoom: Int,
    @Json(name = "data")
    val data: ClusterItemDataDto?,
)
