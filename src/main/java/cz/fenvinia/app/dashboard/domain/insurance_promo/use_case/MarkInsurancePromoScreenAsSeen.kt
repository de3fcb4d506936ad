/*
 * Runs the data source call through BackendUseCaseExecutor, and calls UpdateFeatureConfiguration
 * only when the returned data is exactly true, then returns that same resource unchanged.
 */
package cz.fenvinia.app.dashboard.domain.insurance_promo.use_case

import cz.fenvinia.app.dashboard.domain.insurance_promo.datasource.InsurancePromoDataSource
import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.errorhandling.ErrorStatus
import cz.fenvinia.core.util.BackendUseCaseExecutor
import cz.fenvinia.onboarding_domain.domain.use_case.UpdateFeatureConfiguration

class MarkInsurancePromoScreenAsSeen(private val backendUseCaseExecutor: BackendUseCaseExecutor, val datasource:InsurancePromoDataSource, private val updateFeatureConfiguration: UpdateFeatureConfiguration) {

    /**
     * The configuration update waits until execute finishes, because the check reads its result.
     */
    suspend fun markAsSeen(): Resource2<Boolean?, ErrorStatus> {
        val markAsSeenResource = backendUseCaseExecutor.execute {
            datasource.fetchInsurancePromo()
        }

        // Data that is false or null skips the update, while the caller still receives the
        // resource.
        if (markAsSeenResource.data == true) {
            updateFeatureConfiguration()
        }

        return markAsSeenResource
    }
}
