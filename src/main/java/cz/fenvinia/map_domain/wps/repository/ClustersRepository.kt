/*
 * Declares how map clusters are fetched, either inside a bounding box at a zoom level or for the
 * whole map, with filter parameters, returning Resource2 with RestApiErrorStatus as its error
 * type.
 */
package cz.fenvinia.map_domain.wps.repository

import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.network.error_handling.RestApiErrorStatus
import cz.fenvinia.map_domain.wps.model.ClustersModel

interface ClustersRepository {
    /**
     * The corners come as lat1/lon1 and lat2/lon2 after apiKey and zoom.
     */
    suspend fun getClusters(
        apiKey: String, zoom: Int, lat1: Double, lon1: Double, lat2: Double, lon2: Double, filterParameters: Map<String, String>
    ): Resource2<ClustersModel?, RestApiErrorStatus>

    suspend fun getAllClusters(apiKey: String, filterParameters: Map<String, String>): Resource2<ClustersModel?, RestApiErrorStatus>
}
