/*
 * Pairs a marker's externalId with its exchangePointId; data-class equality compares both.
 */
package cz.fenvinia.app.map.view.fragment

private data class MapMarkerTag(
    val externalId: String,
    val exchangePointId: String
)
