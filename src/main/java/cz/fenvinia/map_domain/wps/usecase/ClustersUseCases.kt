package cz.fenvinia.map_domain.wps.usecase

/**
 * Bundles both cluster use cases so they can be injected as one.
 */
data class ClustersUseCases (
    val getClusters: GetClustersUseCase,
    val getAllClusters: GetAllClustersUseCase,
)
