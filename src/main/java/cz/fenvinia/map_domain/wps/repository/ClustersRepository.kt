package cz.fenvinia.map_domain.wps.repository

/**
 * Results come back as Any, so the concrete type is not fixed at this level.
 */
interface ClustersRepository {
    suspend fun getClusters(
        apiKey: String, zoom: Int, lat1: Double, lon1: Double, lat2: Double, lon2: Double, filterParameters: Map<*, *>
    ): Any

    /**
     * Takes no zoom or bounding box, only the key and filters.
     */
    suspend fun getAllClusters(apiKey: String, filterParameters: Map<*, *>): Any
}
