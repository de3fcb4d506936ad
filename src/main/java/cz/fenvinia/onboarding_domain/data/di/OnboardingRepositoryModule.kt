/*
 * A Hilt module that builds the onboarding repositories. LegalConsentsRepository is either a mock
 * or the real implementation, depending on a named Boolean flag. TokenRepository is wired with the
 * OnboardingClient, the setting repositories, the crash logger and the JWT utility. The real
 * LegalConsentsRepository uses that TokenRepository. Neither provider is scoped, so each request
 * for either type creates a new instance.
 */
package cz.fenvinia.onboarding_domain.data.di

import android.content.Context
import com.google.firebase.messaging.FirebaseMessaging
import cz.fenvinia.core.common.crash_reporting.CrashLogger
import cz.fenvinia.core.common.repository.TokenRepository
import cz.fenvinia.core.setting.repository.AppSettingRepository
import cz.fenvinia.core.setting.repository.CryptoSettingRepository
import cz.fenvinia.core.setting.repository.UserSettingRepository
import cz.fenvinia.core.util.BackendUseCaseExecutor
import cz.fenvinia.core.util.JwtTokenUtil
import cz.fenvinia.onboarding_domain.data.repository.LegalConsentsRepositoryImpl
import cz.fenvinia.onboarding_domain.data.repository.TokenRepositoryImpl
import cz.fenvinia.onboarding_domain.data.repository.mock.LegalConsentsRepositoryMockImpl
import cz.fenvinia.onboarding_domain.domain.graphql.OnboardingClient
import cz.fenvinia.onboarding_domain.domain.repository.LegalConsentsRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Named

@Module
@InstallIn(SingletonComponent::class)
object OnboardingRepositoryModule {

    /**
     * Dagger resolves every parameter before the body runs, so an OnboardingClient, a
     * TokenRepository and an executor are created even when the mock is returned.
     */
    @Provides
    fun provideLegalConsentRepository(
        onboardingClient: OnboardingClient,
        tokenRepository: TokenRepository,
        backendUseCaseExecutor: BackendUseCaseExecutor,
        @Named("USE_MOCK_LEGAL_CONSENTS") useMockedLegalConsents: Boolean,
    ): LegalConsentsRepository {
        // The flag comes from the binding named "USE_MOCK_LEGAL_CONSENTS"; when it is true, the
        // three injected dependencies go unused.
        return if (useMockedLegalConsents) {
            LegalConsentsRepositoryMockImpl()
        } else {
            LegalConsentsRepositoryImpl(
                onboardingClient = onboardingClient,
                tokenRepository = tokenRepository,
                backendUseCaseExecutor = backendUseCaseExecutor
            )
        }
    }

    /**
     * FirebaseMessaging.getInstance() is fetched inside the provider rather than injected, so it
     * uses the default Firebase app, which must be initialized before this provider first runs.
     */
    @Provides
    fun provideTokenRepository(
        @ApplicationContext context: Context,
        onboardingClient: OnboardingClient,
        userSettingRepository: UserSettingRepository,
        appSettingRepository: AppSettingRepository,
        cryptoSettingRepository: CryptoSettingRepository,
        crashLogger: CrashLogger,
        jwtTokenUtil: JwtTokenUtil
    ): TokenRepository = TokenRepositoryImpl(
        firebaseMessaging = FirebaseMessaging.getInstance(),
        context = context,
        onboardingClient = onboardingClient,
        userSettingRepository = userSettingRepository,
        appSettingRepository = appSettingRepository,
        cryptoSettingRepository = cryptoSettingRepository,
        crashLogger = crashLogger,
        jwtTokenUtil = jwtTokenUtil
    )

}
