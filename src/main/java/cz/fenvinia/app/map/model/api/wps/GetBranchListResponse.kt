package cz.fenvinia.app.map.model.api.wps

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import cz.fenvinia.core.model.BaseResponse

/**
 * Simplified data structure to get tree structure of pick-up points.
 */
@JsonClass(generateAdapter = true)
data class GetBranchListResponse(
    @Json(name = "averageChildrenDistance")
    val averageChildrenDistance: Double,
    @Json(name = "childrenCount")
    val childrenCount: Int,
    @Json(name = "children")
    val childrenList: List<GetBranchListResponse>,
    @Json(name = "coordinates")
    val coordinatesData: CoordinatesData?,
    @Json(name = "dataNodesCount")
    val dataNodesCount: Int,
    @Json(name = "externalId")
    val externalId: String,
    @Json(name = "id")
    val id: String,
    @Json(name = "data")
    val infoData: InfoData?,
    @Json(name = "isData")
    val isData: Boolean,
    @Json(name = "medianChildrenDistance")
    val medianChildrenDistance: Double,
    @Json(name = "path")
    val path: String,
    @Json(name = "canBeSelected")
    val canBeSelected: Boolean
) : BaseResponse()
