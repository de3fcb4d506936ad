/*
 * Provides Hilt bindings in the singleton component for the splash flow. It assembles a
 * SplashUseCase bundle from injected dependencies and binds the UpdateFeatureConfiguration
 * interface to UpdateFeatureConfigurationImpl. CheckOutdated and SendRemainingZBox are built
 * directly here rather than injected, so this module must supply their constructor arguments. The
 * UpdateFeatureConfiguration parameter of the first provider is satisfied by the second provider,
 * so Dagger resolves that binding first.
 */
package cz.fenvinia.app.dashboard.domain.splash.di

import com.squareup.moshi.Moshi
import cz.fenvinia.app.dashboard.domain.instant_review.use_case.InstantReviewUseCase
import cz.fenvinia.app.dashboard.domain.splash.repository.OutdatedCheckRepository
import cz.fenvinia.app.dashboard.domain.splash.use_case.CheckOutdated
import cz.fenvinia.app.dashboard.domain.splash.use_case.GetPlatformSettingsUnauthenticated
import cz.fenvinia.app.dashboard.domain.splash.use_case.SendRemainingZBox
import cz.fenvinia.app.dashboard.domain.splash.use_case.SplashUseCase
import cz.fenvinia.app.dashboard.domain.splash.use_case.UpdateFeatureConfigurationImpl
import cz.fenvinia.app.user.dao.FeatureConfigurationDao
import cz.fenvinia.app.user.repository.FeatureConfigurationRepository
import cz.fenvinia.app.zbox.repository.PickupZBoxRepository
import cz.fenvinia.core.util.BackendUseCaseExecutor
import cz.fenvinia.onboarding_domain.domain.use_case.RegisterPushToken
import cz.fenvinia.onboarding_domain.domain.use_case.UpdateFeatureConfiguration
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import cz.fenvinia.core.di.IoDispatcher
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher

@Module
@InstallIn(SingletonComponent::class)
internal object SplashDomainModule {

    /**
     * This provider has no scope annotation, so Dagger calls it again for each SplashUseCase
     * request and builds fresh CheckOutdated and SendRemainingZBox instances each time.
     */
    @Provides
    fun createSplashUseCase(
        backendUseCaseExecutor: BackendUseCaseExecutor,
        checkOutdatedRepo: OutdatedCheckRepository,
        zboxRepository: PickupZBoxRepository,
        updateFeatureConfiguration: UpdateFeatureConfiguration,
        registerPushToken: RegisterPushToken,
        getPlatformSettingsUnauthenticated: GetPlatformSettingsUnauthenticated,
        instantReviewUseCase: InstantReviewUseCase
    ): SplashUseCase {
        // CheckOutdated receives the same injected BackendUseCaseExecutor that the
        // feature-configuration update is given, so both backend calls run through one executor
        // type.
        return SplashUseCase(
            getOutdated = CheckOutdated(backendUseCaseExecutor, checkOutdatedRepo),
            sendRemainingZBox = SendRemainingZBox(zboxRepository),
            updateFeatureConfiguration = updateFeatureConfiguration,
            registerPushToken = registerPushToken,
            getPlatformSettingsUnauthenticated = getPlatformSettingsUnauthenticated,
            instantReviewUseCase = instantReviewUseCase,
        )
    }

    @Provides
    fun provideUpdateFeatureConfiguration(
        backendUseCaseExecutor: BackendUseCaseExecutor,
        moshi: Moshi,
        @IoDispatcher ioDispatcher: CoroutineDispatcher,
        featureConfigurationDao: FeatureConfigurationDao,
        featureConfigurationRepository: FeatureConfigurationRepository

    ): UpdateFeatureConfiguration {
        // The dispatcher passed here is the one qualified with @IoDispatcher, and the
        // implementation switches to it for its whole invocation.
        return UpdateFeatureConfigurationImpl(
            moshi = moshi,
            ioDispatcher = ioDispatcher,
            backendUseCaseExecutor = backendUseCaseExecutor,
            dao = featureConfigurationDao,
            featureConfigurationRepository = featureConfigurationRepository
        )
    }
}
