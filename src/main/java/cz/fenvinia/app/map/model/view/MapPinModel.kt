/*
 * Holds the state of one map marker: its LatLng position, title, snippet, pin path, flags and
 * BoxType. Every field is a var, so holders can change a pin in place.
 */
package cz.fenvinia.app.map.model.view

import com.google.android.gms.maps.model.LatLng
import cz.fenvinia.app.map.model.api.wps.BoxType

data class MapPinModel(
    var dataNodesCount: Int,
    var externalId: String,
    var id: String,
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
    var boxType: BoxType,
)
