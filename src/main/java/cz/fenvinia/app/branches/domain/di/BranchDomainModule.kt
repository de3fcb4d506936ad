/*
 * Hilt module, scoped to view models, that builds a BranchDomainUseCase. It wires
 * GetPickupPointDetail to PpsRepository and GetBranchSlotsCapacity to the executor and Apollo
 * client. Because the method has no scope annotation, each injection gets a new instance.
 */
package cz.fenvinia.app.branches.domain.di

import cz.fenvinia.app.branches.data.remote.ApolloBranchDetailClient
import cz.fenvinia.app.branches.domain.use_case.BranchDomainUseCase
import cz.fenvinia.app.branches.domain.use_case.GetBranchSlotsCapacity
import cz.fenvinia.app.branches.domain.use_case.GetPickupPointDetail
import cz.fenvinia.app.map.repository.PpsRepository
import cz.fenvinia.core.util.BackendUseCaseExecutor
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
class BranchDomainModule {

    @Provides
    fun createBranchDomainUseCase(
        backendUseCaseExecutor: BackendUseCaseExecutor,
        repository: PpsRepository,
        apolloBranchDetailClient: ApolloBranchDetailClient,
    ): BranchDomainUseCase {
        // Both use cases are built here rather than injected, so changing their constructors means
        // changing this call.
        return BranchDomainUseCase(
            getPickupPointDetail = GetPickupPointDetail(repository),
            getBranchDetailSlotsCapacity = GetBranchSlotsCapacity(backendUseCaseExecutor, apolloBranchDetailClient)
        )
    }
}
