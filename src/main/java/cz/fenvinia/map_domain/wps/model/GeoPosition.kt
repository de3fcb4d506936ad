/*
 * Holds a latitude and longitude pair as immutable Double values.
 */
package cz.fenvinia.map_domain.wps.model

data class GeoPosition(
    val latitude: Double,
    val longitude: Double
)
