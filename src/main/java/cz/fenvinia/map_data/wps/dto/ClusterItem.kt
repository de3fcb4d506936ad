/*
 * Holds one cluster-map entry, decoded from JSON by a Moshi adapter that is generated at build
 * time from the @Json keys below. A key with a default falls back to null, 0 or 0.0 when it is
 * absent. The data field nests a ClusterItemData, which is decoded by that class's own generated
 * adapter.
 */
package cz.fenvinia.map_data.wps.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * isData and canBeSelected are non-null and have no default, so the generated adapter throws a
 * JsonDataException when either key is missing or null. The other non-null numbers quietly become
 * 0 or 0.0 instead.
 */
@JsonClass(generateAdapter = true)
data class ClusterItem(
    @Json(name = "isData")
    val isData: Boolean,

    @Json(name = "id")
    val id: String? = null,

    @Json(name = "path")
    val path: String? = null,

    @Json(name = "children")
    val children: List<String>? = null,

    @Json(name = "dataNodesCount")
    val dataNodesCount: Int = 0,

    @Json(name = "childrenCount")
    val childrenCount: Int = 0,

    @Json(name = "externalId")
    val externalId: String?,

    @Json(name = "averageChildrenDistance")
    val averageChildrenDistance: Double = 0.0,

    @Json(name = "medianChildrenDistance")
    val medianChildrenDistance: Double = 0.0,

    @Json(name = "epsilon")
    val epsilon: Double = 0.0,

    @Json(name = "canBeSelected")
    val canBeSelected: Boolean,

    @Json(name = "coordinates")
    val coordinates: Coordinates? = null,

    @Json(name = "data")
    val data: ClusterItemData? = null,

    @Json(name = "childZoom")
    val childZoom: Int = 0,

    @Json(name = "center")
    val center: Position? = null
)
