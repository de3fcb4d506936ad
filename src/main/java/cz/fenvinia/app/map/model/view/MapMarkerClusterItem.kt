/*
 * Carries the data for one map marker so the maps utility clusterer can group markers. The
 * ClusterItem overrides return the marker position, title and snippet, and give every item a
 * z-index of 0.
 */
package cz.fenvinia.app.map.model.view

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem

import cz.fenvinia.app.map.model.api.wps.BoxType

data class MapMarkerClusterItem(
    var externalId: String,
    var dataNodesCount: Int,
    var isActive: Boolean,
    var isFull: Boolean,
    var isBox: Boolean,
    var canBeSelected: Boolean,
    var isData: Boolean,
    var markerPosition: LatLng,
    var markerSnippet: String,
    var markerTitle: String,
    var pinPath: String,
    var exchangePointId: String,
    var boxType: BoxType
) : ClusterItem {

    override fun getZIndex(): Float = 0f

    override fun getSnippet(): String = markerSnippet

    override fun getPosition(): LatLng = markerPosition

    override fun getTitle(): String = markerTitle
}
