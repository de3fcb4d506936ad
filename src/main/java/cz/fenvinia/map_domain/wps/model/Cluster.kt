/*
 * Domain form of one map cluster or data node, built by toCluster.
 */
package cz.fenvinia.map_domain.wps.model

/**
 * children holds untyped entries copied from the response, or an empty list when the response has
 * none.
 */
data class Cluster(
    val isData: Boolean,
    val id: String?,
    val path: String?,
    val children: List<Any?>,
    val dataNodesCount: Int,
    val childrenCount: Int,
    val externalId: String?,
    val averageChildrenDistance: Double,
    val medianChildrenDistance: Double,
    val epsilon: Double,
    val canBeSelected: Boolean,
    val coordinates: ClusterCoordinates?,
    val data: PickupPointData?,
    val childZoom: Int
)
