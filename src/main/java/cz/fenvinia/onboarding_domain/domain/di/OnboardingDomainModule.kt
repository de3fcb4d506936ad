/*
 * Hilt module, installed in the singleton component, that builds the onboarding use cases from the
 * onboarding client, the settings and consent repositories, and the analytics, crash-logging and
 * JWT helpers. None of its provide methods has a scope annotation, so Dagger calls them again for
 * each injection and hands out a new instance each time. FetchAndStoreConsent, GetLegalConsent and
 * RegisterPushToken have their own bindings here and reach provideOnboardingUseCases as
 * parameters. GetUserProfile and UpdateFeatureConfiguration are taken from the graph and never
 * built in this module.
 */
package cz.fenvinia.onboarding_domain.domain.di

import cz.fenvinia.core.common.analytics.AnalyticsHelper
import cz.fenvinia.core.common.crash_reporting.CrashLogger
import cz.fenvinia.core.common.repository.TokenRepository
import cz.fenvinia.core.setting.repository.AppSettingRepository
import cz.fenvinia.core.setting.repository.UserSettingRepository
import cz.fenvinia.core.setting.usecase.crypto.CryptoSettingsUseCase
import cz.fenvinia.core.setting.usecase.language.ReloadPayuTranslations
import cz.fenvinia.core.util.BackendUseCaseExecutor
import cz.fenvinia.core.util.JwtTokenUtil
import cz.fenvinia.onboarding_domain.domain.graphql.OnboardingClient
import cz.fenvinia.onboarding_domain.domain.repository.LegalConsentsRepository
import cz.fenvinia.onboarding_domain.domain.use_case.FetchAndStoreConsent
import cz.fenvinia.onboarding_domain.domain.use_case.GetLegalConsent
import cz.fenvinia.onboarding_domain.domain.use_case.GetUserProfile
import cz.fenvinia.onboarding_domain.domain.use_case.LoginToPhoneNumber
import cz.fenvinia.onboarding_domain.domain.use_case.OnboardingUseCases
import cz.fenvinia.onboarding_domain.domain.use_case.RegisterPushToken
import cz.fenvinia.onboarding_domain.domain.use_case.SendAnalyticsEvent
import cz.fenvinia.onboarding_domain.domain.use_case.SendVerificationEmail
import cz.fenvinia.onboarding_domain.domain.use_case.SendVerificationSMS
import cz.fenvinia.onboarding_domain.domain.use_case.UpdateConsent
import cz.fenvinia.onboarding_domain.domain.use_case.UpdateFeatureConfiguration
import cz.fenvinia.onboarding_domain.domain.use_case.UpdateFirebaseConsent
import cz.fenvinia.onboarding_domain.domain.use_case.UpdatePushToken
import cz.fenvinia.onboarding_domain.domain.use_case.VerifyEmail
import cz.fenvinia.onboarding_domain.domain.use_case.VerifyPhoneNumber

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * As a Kotlin object, the module needs no instance, so Dagger can call its provide methods
 * directly.
 */
@Module
@InstallIn(SingletonComponent::class)
object OnboardingDomainModule {

    /**
     * Has its own binding so that provideOnboardingUseCases can take it as a parameter and not
     * build it inline.
     */
    @Provides
    fun provideFetchAndStoreConsent(
        appSettingRepository: AppSettingRepository,
        legalConsentsRepository: LegalConsentsRepository
    ) = FetchAndStoreConsent(appSettingRepository, legalConsentsRepository)

    /**
     * Built from the same two repositories as FetchAndStoreConsent and shared with the aggregate
     * in the same way.
     */
    @Provides
    fun provideGetLegalConsent(
        appSettingRepository: AppSettingRepository,
        legalConsentsRepository: LegalConsentsRepository
    ) = GetLegalConsent(appSettingRepository, legalConsentsRepository)

    /**
     * Most use cases are built inline here, so they exist only inside the returned
     * OnboardingUseCases and have no binding of their own. Every use case that needs the client
     * gets the same onboardingClient instance passed into this call. LoginToPhoneNumber takes the
     * widest set of dependencies: settings, crypto, crash logging, JWT handling and the
     * translation reload. TokenRepository and BackendUseCaseExecutor are not parameters here
     * because RegisterPushToken arrives already built.
     */
    @Provides
    fun provideOnboardingUseCases(
        onboardingClient: OnboardingClient,
        cryptoSettingsUseCase: CryptoSettingsUseCase,
        analyticsHelper: AnalyticsHelper,
        registerPushToken: RegisterPushToken,
        updateFeatureConfiguration: UpdateFeatureConfiguration,
        appSettingRepository: AppSettingRepository,
        userSettingsRepository: UserSettingRepository,
        crashLogger: CrashLogger,
        jwtTokenUtil: JwtTokenUtil,
        legalConsentsRepository: LegalConsentsRepository,
        getUserProfile: GetUserProfile,
        fetchAndStoreConsent: FetchAndStoreConsent,
        getLegalConsent: GetLegalConsent,
        reloadPayuTranslations: ReloadPayuTranslations
    ) = OnboardingUseCases(
        sendVerificationEmail = SendVerificationEmail(onboardingClient, appSettingRepository),
        verifyEmail = VerifyEmail(onboardingClient, appSettingRepository),
        sendVerificationSMS = SendVerificationSMS(onboardingClient, appSettingRepository),
        verifyPhoneNumber = VerifyPhoneNumber(onboardingClient, appSettingRepository),
        loginToPhoneNumber = LoginToPhoneNumber(
            onboardingClient,
            reloadPayuTranslations,
            appSettingRepository,
            userSettingsRepository,
            cryptoSettingsUseCase,
            crashLogger,
            jwtTokenUtil
        ),
        registerPushToken = registerPushToken,
        updateFeatureConfiguration = updateFeatureConfiguration,
        sendAnalyticsEvent = SendAnalyticsEvent(analyticsHelper),
        fetchAndStoreConsent = fetchAndStoreConsent,
        getLegalConsent = getLegalConsent,
        updateConsent = UpdateConsent(appSettingRepository, legalConsentsRepository),
        updateFirebaseConsent = UpdateFirebaseConsent(analyticsHelper),
        getUserProfile = getUserProfile
    )

    /**
     * Named arguments map the local userSettingsRepository to the constructor's
     * userSettingRepository. The push-token registration is the only use case here that also needs
     * the token repository and the backend executor.
     */
    @Provides
    fun provideRegisterPushTokenUseCase(
        userSettingsRepository: UserSettingRepository,
        appSettingRepository: AppSettingRepository,
        tokenRepository: TokenRepository,
        backendUseCaseExecutor: BackendUseCaseExecutor
    ) = RegisterPushToken(
        userSettingRepository = userSettingsRepository,
        appSettingRepository = appSettingRepository,
        tokenRepository = tokenRepository,
        backendUseCaseExecutor = backendUseCaseExecutor
    )

    /**
     * UpdatePushToken is bound on its own and is not part of OnboardingUseCases, so callers inject
     * it directly.
     */
    @Provides
    fun provideUpdatePushTokenUseCase(appSettingRepository: AppSettingRepository) = UpdatePushToken(appSettingRepository)
}
