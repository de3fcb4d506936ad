/*
 * Describes one node of a tree read from JSON, which may nest child nodes of the same type and
 * carry a pickup point, counts, distance statistics and coordinates. Each property maps to the
 * JSON key of the same name. Nullable properties may be absent, and the adapter requires the rest.
 */
package cz.fenvinia.map_data.wps.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class TreeItemV2Dto(
    @Json(name = "isData") val isData: Boolean,
    @Json(name = "id") val id: String?,
    @Json(name = "path") val path: String?,
    @Json(name = "children") val children: List<TreeItemV2Dto>?,
    @Json(name = "dataNodesCount") val dataNodesCount: Int,
    @Json(name = "childrenCount") val childrenCount: Int,
    @Json(name = "externalId") val externalId: String?,
    @Json(name = "averageChildrenDistance") val averageChildrenDistance: Double,
    @Json(name = "medianChildrenDistance") val medianChildrenDistance: Double,
    @Json(name = "epsilon") val epsilon: Double,
    @Json(name = "canBeSelected") val canBeSelected: Boolean,
    @Json(name = "coordinates") val coordinates: CoordinatesDto?,
    @Json(name = "data") val data: PickupPointV2Dto?,
)
