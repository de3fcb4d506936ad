/*
 * Rectangle described by its southwest and northeast corner positions.
 */
package cz.fenvinia.map_domain.wps.model

data class GeoBounds(
    val southwest: GeoPosition,
    val northeast: GeoPosition
)
