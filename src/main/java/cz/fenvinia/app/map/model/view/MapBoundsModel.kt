/*
 * Holds one snapshot of the map camera: its zoom level, its center point and its visible bounds.
 */
package cz.fenvinia.app.map.model.view

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

data class MapBoundsModel(
    val zoomLevel: Float,
    val center: LatLng,
    val mapBounds: LatLngBounds
)
