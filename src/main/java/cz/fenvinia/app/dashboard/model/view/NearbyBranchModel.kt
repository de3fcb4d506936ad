/*
 * Carries a nearby branch's display fields, coordinates and map type, plus a state telling whether
 * a branch was found.
 */
package cz.fenvinia.app.dashboard.model.view

import cz.fenvinia.app.dashboard.model.enums.NearbyBranchStateEnum
import cz.fenvinia.app.map.model.enums.MapListModelTypeEnum

data class NearbyBranchModel(
    val address: String,
    val branchId: String,
    val distance: String,
    val isFull: Boolean,
    val latitude: Double,
    val longitude: Double,
    val name: String,
    val openHours: String,
    val type: MapListModelTypeEnum,
    val state: NearbyBranchStateEnum,
    val exchangePointId: String
) {
    /**
     * Builds an entry with no branch data: all texts empty, coordinates 0.0, isFull false and type
     * UNKNOWN, so only state matters.
     */
    constructor(state: NearbyBranchStateEnum) : this(
        address = "",
        branchId = "",
        distance = "",
        isFull = false,
        latitude = 0.0,
        longitude = 0.0,
        name = "",
        openHours = "",
        type = MapListModelTypeEnum.UNKNOWN,
        state = state,
        exchangePointId = ""
    )
}
