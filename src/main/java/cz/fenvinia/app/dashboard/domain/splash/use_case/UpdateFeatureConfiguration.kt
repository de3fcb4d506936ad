/*
 * Thin suspend wrapper that asks FeatureConfigurationRepository to refresh the feature
 * configuration; it returns nothing and reports no result.
 */
package cz.fenvinia.app.dashboard.domain.splash.use_case

import cz.fenvinia.app.user.repository.FeatureConfigurationRepository
import javax.inject.Inject

class UpdateFeatureConfiguration @Inject constructor(
    featureConfigurationRepository: FeatureConfigurationRepository
) {
    private val repository = featureConfigurationRepository

    suspend fun updateConfiguration() {
        repository.updateFeatureConfiguration()
    }
}
