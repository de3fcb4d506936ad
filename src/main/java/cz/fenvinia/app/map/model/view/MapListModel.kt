/*
 * Represents one row of the map search list, which can be a branch, an autocomplete suggestion or
 * a history entry. From its fields it derives the status text, the map bounds to show and its
 * category checks.
 */
package cz.fenvinia.app.map.model.view

import android.content.Context

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.SphericalUtil

import cz.fenvinia.app.R
import cz.fenvinia.app.common.extensions.resolveString
import cz.fenvinia.app.map.model.enums.MapListModelTypeEnum

import kotlin.math.sqrt

data class MapListModel(
        val address: String,
        val exchangePointId: String,
        val boundingBox: List<*>,
        val branchId: String,
        val distance: String,
        val isActive: Boolean,
        val isFull: Boolean,
        val latitude: Double,
        val longitude: Double,
        val name: String,
        val type: MapListModelTypeEnum,
        val canBeSelected: Boolean
) {
    /**
     * Full takes priority over closed. A branch that is both full and inactive shows the full
     * text. Otherwise an inactive branch shows temporarily closed, and any other branch shows
     * active.
     */
    fun getStatusText(context: Context) = if (isFull) R.string.text_branch_full.resolveString(context) else if (!isActive) R.string.text_branch_temporary_closed.resolveString(context) else R.string.text_branch_active.resolveString(context)

    fun getBounds(): LatLngBounds {
        val builder = LatLngBounds.Builder()

        val southWest: LatLng
        val northEast: LatLng

        // Uses the bounding box when it has at least four entries, read as longitude and latitude
        // pairs. Indexes 1 and 0 give the south-west corner, and indexes 3 and 2 give the
        // north-east corner. Entries after the fourth are ignored, and a non-numeric entry throws
        // on the cast.
        if (boundingBox.size > 3) {
            // Create bounds with bounding box data
            southWest = LatLng((boundingBox[1] as Number).toDouble(), (boundingBox[0] as Number).toDouble())
            northEast = LatLng((boundingBox[3] as Number).toDouble(), (boundingBox[2] as Number).toDouble())
            builder.include(southWest)
            builder.include(northEast)
        } else {
            // Create bounds with exchange point lat lng
            val latLng = LatLng(latitude, longitude)
            // With no box, the point is offset by 200 × √2, about 283 m, toward the south-west
            // (225°) and the north-east (45°). The bounds therefore form a square that reaches 200
            // m north, south, east and west of the point.
            val distance = 200 * sqrt(2.0)
            southWest = SphericalUtil.computeOffset(latLng, distance, 225.0)
            northEast = SphericalUtil.computeOffset(latLng, distance, 45.0)
            builder.include(southWest)
            builder.include(northEast)
        }

        return builder.build()
    }

    fun isUnavailable(): Boolean {
        return type == MapListModelTypeEnum.BRANCH_DISABLED || !canBeSelected
    }

    fun isSuggestion(): Boolean {
        return type == MapListModelTypeEnum.AUTOCOMPLETE || type == MapListModelTypeEnum.HISTORY
    }

    fun isActiveBranch(): Boolean {
        // A blank distance means the row does not count as an active branch, even when its type is
        // BRANCH_ACTIVE.
        return distance.isNotBlank() && type == MapListModelTypeEnum.BRANCH_ACTIVE
    }
}
