/*
 * Groups the two cluster use cases into one value so both can be passed together.
 */
package cz.fenvinia.map_domain.wps.usecase

data class ClustersUseCases (
    val getClustersUseCase: GetClustersUseCase,
    val getAllClustersUseCase: GetAllClustersUseCase,
)
