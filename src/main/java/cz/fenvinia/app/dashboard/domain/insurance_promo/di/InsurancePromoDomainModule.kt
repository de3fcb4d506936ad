/*
 * Hilt module in the ViewModel component that builds MarkInsurancePromoScreenAsSeen from three
 * injected dependencies, so ViewModels receive the use case from the graph instead of constructing
 * it.
 */
package cz.fenvinia.app.dashboard.domain.insurance_promo.di

import cz.fenvinia.app.dashboard.domain.insurance_promo.datasource.InsurancePromoDataSource
import cz.fenvinia.app.dashboard.domain.insurance_promo.use_case.MarkInsurancePromoScreenAsSeen
import cz.fenvinia.core.util.BackendUseCaseExecutor
import cz.fenvinia.onboarding_domain.domain.use_case.UpdateFeatureConfiguration
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.scopes.ViewModelScoped

@Module
@InstallIn(ViewModelComponent::class)
object InsurancePromoDomainModule {
    /**
     * ViewModelScoped gives each ViewModel one shared instance for its lifetime; each of the three
     * parameters needs a binding visible to the ViewModel component.
     */
    @Provides
    @ViewModelScoped
    fun provideMarkInsurancePromoScreenAsSeen(
        backendUseCaseExecutor: BackendUseCaseExecutor,
        insurancePromoDataSource: InsurancePromoDataSource,
        updateFeatureConfiguration: UpdateFeatureConfiguration
    ) = MarkInsurancePromoScreenAsSeen(backendUseCaseExecutor, insurancePromoDataSource, updateFeatureConfiguration)
}
