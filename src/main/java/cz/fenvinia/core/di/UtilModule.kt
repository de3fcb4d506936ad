/*
 * Hilt module in the singleton component that builds a JwtTokenUtil from the shared Moshi, hands
 * out the TimerManager object and exposes four named Boolean mock flags. Each flag provider loads
 * the whole mock settings from MockSettingsRepository on its own. None of the providers has a
 * scope annotation, so Dagger calls a provider again for every injection, and each injection
 * reloads the settings.
 */
package cz.fenvinia.core.di

import com.squareup.moshi.Moshi
import cz.fenvinia.core.setting.mock.MockSettingsRepository
import cz.fenvinia.core.util.JwtTokenUtil
import cz.fenvinia.core.util.TimerManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import kotlinx.coroutines.runBlocking

@Module
@InstallIn(SingletonComponent::class)
object UtilModule {
    @Provides
    fun provideJwtTokenUtil(moshi: Moshi): JwtTokenUtil =
        JwtTokenUtil(moshi = moshi)

    @Provides
    fun provideTimerManager(): TimerManager = TimerManager

    @Provides
    @Named("USE_MOCK_APP_VERSION_CHECK")
    fun provideUseMockedAppVersionCheck(mockSettingsRepository: MockSettingsRepository): Boolean {
        // runBlocking holds the injecting thread until loadSettings finishes, because a provider
        // must return a plain Boolean rather than suspend.
        return runBlocking { mockSettingsRepository.loadSettings().useMockedAppVersionCheck }
    }

    @Provides
    @Named("USE_MOCK_ACTIVE_PACKETS")
    fun provideUseMockedActivePackets(mockSettingsRepository: MockSettingsRepository): Boolean {
        return runBlocking { mockSettingsRepository.loadSettings().useMockedActivePackets }
    }

    @Provides
    @Named("USE_MOCK_LEGAL_CONSENTS")
    fun provideUseMockedLegalConsents(mockSettingsRepository: MockSettingsRepository): Boolean {
        return runBlocking { mockSettingsRepository.loadSettings().useMockedLegalConsents }
    }

    @Provides
    @Named("USE_MOCK_INSTANT_REVIEW")
    fun provideUseMockedInstantReview(mockSettingsRepository: MockSettingsRepository): Boolean {
        return runBlocking { mockSettingsRepository.loadSettings().useMockedInstantReview }
    }
}
