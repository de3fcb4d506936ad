/*
 * Builds the OnboardingUseCases object, which the module assembles from fourteen dependencies: an
 * OnboardingClient, crypto settings, analytics and crash logging, six use cases, the app and user
 * setting repositories, a JwtTokenUtil and a LegalConsentsRepository. get() draws each value from
 * its provider and passes all fourteen, in a fixed order, to provideOnboardingUseCases, then
 * rejects a null result. Several of these types, such as RegisterPushToken, FetchAndStoreConsent
 * and GetLegalConsent, are what other module methods in this document produce.
 */
package cz.fenvinia.onboarding_domain.domain.di;

import cz.fenvinia.core.common.analytics.AnalyticsHelper;
import cz.fenvinia.core.common.crash_reporting.CrashLogger;
import cz.fenvinia.core.setting.repository.AppSettingRepository;
import cz.fenvinia.core.setting.repository.UserSettingRepository;
import cz.fenvinia.core.setting.usecase.crypto.CryptoSettingsUseCase;
import cz.fenvinia.core.setting.usecase.language.ReloadPayuTranslations;
import cz.fenvinia.core.util.JwtTokenUtil;
import cz.fenvinia.onboarding_domain.domain.graphql.OnboardingClient;
import cz.fenvinia.onboarding_domain.domain.repository.LegalConsentsRepository;
import cz.fenvinia.onboarding_domain.domain.use_case.FetchAndStoreConsent;
import cz.fenvinia.onboarding_domain.domain.use_case.GetLegalConsent;
import cz.fenvinia.onboarding_domain.domain.use_case.GetUserProfile;
import cz.fenvinia.onboarding_domain.domain.use_case.OnboardingUseCases;
import cz.fenvinia.onboarding_domain.domain.use_case.RegisterPushToken;
import cz.fenvinia.onboarding_domain.domain.use_case.UpdateFeatureConfiguration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnboardingDomainModule_ProvideOnboardingUseCasesFactory implements Factory<OnboardingUseCases> {
  private Provider<OnboardingClient> clientProvider;

  /**
   * Crypto settings arrive as a use case, whereas app and user settings arrive as repositories.
   */
  private Provider<CryptoSettingsUseCase> cryptoSettingsUseCaseProvider;

  private Provider<AnalyticsHelper> analyticsHelperProvider;

  /**
   * RegisterPushToken is also the type produced by the module's provideRegisterPushTokenUseCase;
   * this factory only receives it through the provider and never calls that method.
   */
  private Provider<RegisterPushToken> registerPushTokenProvider;

  private Provider<UpdateFeatureConfiguration> updateFeatureConfigurationProvider;

  private Provider<AppSettingRepository> appSettingRepositoryProvider;

  private Provider<UserSettingRepository> userSettingRepositoryProvider;

  private Provider<CrashLogger> crashLoggerProvider;

  private Provider<JwtTokenUtil> jwtTokenUtilProvider;

  /**
   * The LegalConsentsRepository is passed here directly and is also an input to the
   * FetchAndStoreConsent and GetLegalConsent module methods; whether these share one instance is
   * decided by the graph, not here.
   */
  private Provider<LegalConsentsRepository> legalConsentsRepositoryProvider;

  private Provider<GetUserProfile> getUserProfileProvider;

  private Provider<FetchAndStoreConsent> fetchAndStoreConsentProvider;

  private Provider<GetLegalConsent> getLegalConsentProvider;

  /**
   * ReloadPayuTranslations is the last argument of the module call, so its provider is consulted
   * only after every other dependency has been resolved.
   */
  private Provider<ReloadPayuTranslations> reloadPayuTranslationsProvider;

  /**
   * Static route taking the fourteen values directly. They reach the module in exactly this order,
   * so reordering the module's parameters needs matching changes here and in get().
   */
  public static OnboardingUseCases provideOnboardingUseCases(OnboardingClient client,
      CryptoSettingsUseCase cryptoSettingsUseCase, AnalyticsHelper analyticsHelper,
      RegisterPushToken registerPushToken, UpdateFeatureConfiguration updateFeatureConfiguration,
      AppSettingRepository appSettingRepository, UserSettingRepository userSettingRepository,
      CrashLogger crashLogger, JwtTokenUtil jwtTokenUtil,
      LegalConsentsRepository legalConsentsRepository, GetUserProfile getUserProfile,
      FetchAndStoreConsent fetchAndStoreConsent, GetLegalConsent getLegalConsent,
      ReloadPayuTranslations reloadPayuTranslations) {
    // The null check applies only to the assembled OnboardingUseCases; the individual arguments
    // are passed through unchecked.
    return Preconditions.checkNotNullFromProvides(OnboardingDomainModule.INSTANCE.provideOnboardingUseCases(client, cryptoSettingsUseCase, analyticsHelper, registerPushToken, updateFeatureConfiguration, appSettingRepository, userSettingRepository, crashLogger, jwtTokenUtil, legalConsentsRepository, getUserProfile, fetchAndStoreConsent, getLegalConsent, reloadPayuTranslations));
  }

  @Override
  public OnboardingUseCases get() {
    // Providers are called left to right, client first and ReloadPayuTranslations last, so an
    // exception while resolving any one stops all later lookups and the module method is not
    // reached.
    return provideOnboardingUseCases(clientProvider.get(), cryptoSettingsUseCaseProvider.get(), analyticsHelperProvider.get(), registerPushTokenProvider.get(), updateFeatureConfigurationProvider.get(), appSettingRepositoryProvider.get(), userSettingRepositoryProvider.get(), crashLoggerProvider.get(), jwtTokenUtilProvider.get(), legalConsentsRepositoryProvider.get(), getUserProfileProvider.get(), fetchAndStoreConsentProvider.get(), getLegalConsentProvider.get(), reloadPayuTranslationsProvider.get());
  }

  /**
   * Private; create is the only entry point, and each of the fourteen providers is stored exactly
   * as passed.
   */
  private OnboardingDomainModule_ProvideOnboardingUseCasesFactory(Provider<OnboardingClient> clientProvider, Provider<CryptoSettingsUseCase> cryptoSettingsUseCaseProvider, Provider<AnalyticsHelper> analyticsHelperProvider, Provider<RegisterPushToken> registerPushTokenProvider, Provider<UpdateFeatureConfiguration> updateFeatureConfigurationProvider, Provider<AppSettingRepository> appSettingRepositoryProvider, Provider<UserSettingRepository> userSettingRepositoryProvider, Provider<CrashLogger> crashLoggerProvider, Provider<JwtTokenUtil> jwtTokenUtilProvider, Provider<LegalConsentsRepository> legalConsentsRepositoryProvider, Provider<GetUserProfile> getUserProfileProvider, Provider<FetchAndStoreConsent> fetchAndStoreConsentProvider, Provider<GetLegalConsent> getLegalConsentProvider, Provider<ReloadPayuTranslations> reloadPayuTranslationsProvider) {
    this.clientProvider = clientProvider;
    this.cryptoSettingsUseCaseProvider = cryptoSettingsUseCaseProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.registerPushTokenProvider = registerPushTokenProvider;
    this.updateFeatureConfigurationProvider = updateFeatureConfigurationProvider;
    this.appSettingRepositoryProvider = appSettingRepositoryProvider;
    this.userSettingRepositoryProvider = userSettingRepositoryProvider;
    this.crashLoggerProvider = crashLoggerProvider;
    this.jwtTokenUtilProvider = jwtTokenUtilProvider;
    this.legalConsentsRepositoryProvider = legalConsentsRepositoryProvider;
    this.getUserProfileProvider = getUserProfileProvider;
    this.fetchAndStoreConsentProvider = fetchAndStoreConsentProvider;
    this.getLegalConsentProvider = getLegalConsentProvider;
    this.reloadPayuTranslationsProvider = reloadPayuTranslationsProvider;
  }

  /**
   * The parameter order matches the constructor, the field list and the arguments built in get();
   * all four must stay in step.
   */
  public static OnboardingDomainModule_ProvideOnboardingUseCasesFactory create(Provider<OnboardingClient> clientProvider, Provider<CryptoSettingsUseCase> cryptoSettingsUseCaseProvider, Provider<AnalyticsHelper> analyticsHelperProvider, Provider<RegisterPushToken> registerPushTokenProvider, Provider<UpdateFeatureConfiguration> updateFeatureConfigurationProvider, Provider<AppSettingRepository> appSettingRepositoryProvider, Provider<UserSettingRepository> userSettingRepositoryProvider, Provider<CrashLogger> crashLoggerProvider, Provider<JwtTokenUtil> jwtTokenUtilProvider, Provider<LegalConsentsRepository> legalConsentsRepositoryProvider, Provider<GetUserProfile> getUserProfileProvider, Provider<FetchAndStoreConsent> fetchAndStoreConsentProvider, Provider<GetLegalConsent> getLegalConsentProvider, Provider<ReloadPayuTranslations> reloadPayuTranslationsProvider) {
    return new OnboardingDomainModule_ProvideOnboardingUseCasesFactory(clientProvider, cryptoSettingsUseCaseProvider, analyticsHelperProvider, registerPushTokenProvider, updateFeatureConfigurationProvider, appSettingRepositoryProvider, userSettingRepositoryProvider, crashLoggerProvider, jwtTokenUtilProvider, legalConsentsRepositoryProvider, getUserProfileProvider, fetchAndStoreConsentProvider, getLegalConsentProvider, reloadPayuTranslationsProvider);
  }
}
