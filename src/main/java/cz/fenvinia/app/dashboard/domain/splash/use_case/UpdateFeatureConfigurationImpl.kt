/*
 * Refreshes the locally stored feature configuration from the authenticated platform settings, on
 * the IO dispatcher.
 */
package cz.fenvinia.app.dashboard.domain.splash.use_case

import com.squareup.moshi.Moshi
import cz.fenvinia.app.user.dao.FeatureConfigurationDao
import cz.fenvinia.app.user.mapper.toFeatureConfigurationEntities
import cz.fenvinia.app.user.repository.FeatureConfigurationRepository
import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.util.BackendUseCaseExecutor
import cz.fenvinia.onboarding_domain.domain.use_case.UpdateFeatureConfiguration
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import timber.log.Timber

class UpdateFeatureConfigurationImpl(
    private val moshi: Moshi,
    private val ioDispatcher: CoroutineDispatcher,
    private val backendUseCaseExecutor: BackendUseCaseExecutor,
    private val dao: FeatureConfigurationDao,
    private val featureConfigurationRepository: FeatureConfigurationRepository
) : UpdateFeatureConfiguration {

    /**
     * The whole body runs on ioDispatcher, so both the backend call and the DAO write leave the
     * caller's thread; it returns Unit whether or not anything was stored.
     */
    override suspend fun invoke(): Unit = withContext(ioDispatcher) {
        val platformSettingsAuthenticated = backendUseCaseExecutor.execute {
            featureConfigurationRepository.getPlatformSettingsAuthenticated()
        }

        when (platformSettingsAuthenticated) {
            is Resource2.Success -> {
                // A Success with null data writes nothing.
                platformSettingsAuthenticated.data?.let { data ->

                    val featureConfigurations = data.toFeatureConfigurationEntities(
                        moshi
                    )
                    // Entities are mapped with the injected Moshi instance, then written in one
                    // upsertAll call.
                    dao.upsertAll(featureConfigurations)
                }
            }
            is Resource2.Failure -> {
                // Failures are only logged at debug level, so callers cannot tell a failed refresh
                // from a successful one.
                Timber.d(platformSettingsAuthenticated.error.toString())
            }
        }
    }
}
