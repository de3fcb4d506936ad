/*
 * Holds either a lone center or optional bounds with an optional center.
 */
package cz.fenvinia.map_domain.wps.model

data class ClusterCoordinates(
    val bounds: GeoBounds?,
    val center: GeoPosition?
)
