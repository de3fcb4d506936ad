/*
 * Position of a nearest point, which is null when the response lacks one.
 */
package cz.fenvinia.map_domain.wps.model

data class NearestPoint(
    val center: GeoPosition?
)
