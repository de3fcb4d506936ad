package cz.fenvinia.map_domain.wps.usecase

import cz.fenvinia.map_domain.wps.repository.ClustersRepository

/**
 * filterParameters reach the repository unchanged.
 */
class GetAllClustersUseCase(
    private val repository: ClustersRepository
) {
    suspend fun getAllClusters(apiKey: String, filterParameters: Map<*, *>): Any =
        repository.getAllClusters(apiKey, filterParameters)
}
