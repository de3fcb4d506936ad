/*
 * Wraps ClustersRepository.getClusters so callers pass named bounds instead of the repository's
 * positional order.
 */
package cz.fenvinia.map_domain.wps.usecase

import cz.fenvinia.map_domain.wps.repository.ClustersRepository

class GetClustersUseCase(
    private val repository: ClustersRepository
) {
    /**
     * The arguments are reordered: authorization goes first as apiKey, minLatitude/minLongitude
     * become lat1/lon1 and maxLatitude/maxLongitude become lat2/lon2.
     */
    suspend operator fun invoke(
        zoom: Int,
        minLatitude: Double,
        minLongitude: Double,
        maxLatitude: Double,
        maxLongitude: Double,
        authorization: String,
        filters: Map<String, String>
    ) = repository.getClusters(authorization, zoom, minLatitude, minLongitude, maxLatitude, maxLongitude, filters)
}
