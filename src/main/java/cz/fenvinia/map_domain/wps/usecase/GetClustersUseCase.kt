package cz.fenvinia.map_domain.wps.usecase

import cz.fenvinia.map_domain.wps.repository.ClustersRepository

class GetClustersUseCase(
    private val repository: ClustersRepository
) {
    /**
     * apiKey is last here but first in the repository call, so match parameters by name, not
     * position.
     */
    suspend fun getClusters(
        zoom: Int,
        lat1: Double,
        lon1: Double,
        lat2: Double,
        lon2: Double,
        apiKey: String,
        filterParameters: Map<*, *>
    ): Any = repository.getClusters(apiKey, zoom, lat1, lon1, lat2, lon2, filterParameters)
}
