/*
 * Forwards the authorization string and filter map unchanged to getAllClusters, where
 * authorization becomes the apiKey argument.
 */
package cz.fenvinia.map_domain.wps.usecase

import cz.fenvinia.map_domain.wps.repository.ClustersRepository

class GetAllClustersUseCase(
    private val repository: ClustersRepository
) {
    suspend operator fun invoke(authorization: String, filters: Map<String, String>) =
        repository.getAllClusters(authorization, filters)
}
