/*
 * Result of one cluster request. Both lists are non-null and may be empty.
 */
package cz.fenvinia.map_domain.wps.model

data class ClustersModel(
    val clusters: List<Cluster>,
    val nearestPoints: List<NearestPoint>
)
