/*
 * Builds the LoginToPhoneNumber use case, which needs seven collaborators: the onboarding GraphQL
 * client, a ReloadPayuTranslations use case, the app and user setting repositories, a crypto
 * settings use case, a crash logger and a JWT utility. create() is the only public way to obtain
 * the factory, and it stores the seven providers. get() resolves them and passes the results
 * through newInstance to the constructor. No instance is kept, so each get() returns a fresh use
 * case.
 */
package cz.fenvinia.onboarding_domain.domain.use_case;

import cz.fenvinia.core.common.crash_reporting.CrashLogger;
import cz.fenvinia.core.setting.repository.AppSettingRepository;
import cz.fenvinia.core.setting.repository.UserSettingRepository;
import cz.fenvinia.core.setting.usecase.crypto.CryptoSettingsUseCase;
import cz.fenvinia.core.setting.usecase.language.ReloadPayuTranslations;
import cz.fenvinia.core.util.JwtTokenUtil;
import cz.fenvinia.onboarding_domain.domain.graphql.OnboardingClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginToPhoneNumber_Factory implements Factory<LoginToPhoneNumber> {
  /**
   * This is the same OnboardingClient type that the verification use-case factories in this
   * package take.
   */
  private Provider<OnboardingClient> onboardingClientProvider;

  private Provider<ReloadPayuTranslations> reloadPayuTranslationsProvider;

  private Provider<AppSettingRepository> appSettingRepositoryProvider;

  private Provider<UserSettingRepository> userSettingRepositoryProvider;

  private Provider<CryptoSettingsUseCase> cryptoSettingsUseCaseProvider;

  private Provider<CrashLogger> crashLoggerProvider;

  /**
   * This is the last entry in every parameter list. When adding a dependency, keep the fields, the
   * constructor, create(), newInstance and get() in the same order.
   */
  private Provider<JwtTokenUtil> jwtTokenUtilProvider;

  /**
   * All seven providers are queried on every call. Their order must match the constructor: client,
   * PayU translations, app settings, user settings, crypto, crash logger, JWT utility.
   */
  @Override
  public LoginToPhoneNumber get() {
    // Arguments are evaluated left to right. An exception from one provider therefore leaves the
    // later ones unqueried, and no use case is built.
    return newInstance(onboardingClientProvider.get(), reloadPayuTranslationsProvider.get(), appSettingRepositoryProvider.get(), userSettingRepositoryProvider.get(), cryptoSettingsUseCaseProvider.get(), crashLoggerProvider.get(), jwtTokenUtilProvider.get());
  }

  public static LoginToPhoneNumber newInstance(OnboardingClient onboardingClient, ReloadPayuTranslations reloadPayuTranslations,
      AppSettingRepository appSettingRepository, UserSettingRepository userSettingRepository,
      CryptoSettingsUseCase cryptoSettingsUseCase, CrashLogger crashLogger,
      JwtTokenUtil jwtTokenUtil) {
    // newInstance needs no providers, so a caller that already holds the seven objects can build
    // the use case directly.
    return new LoginToPhoneNumber(onboardingClient, reloadPayuTranslations, appSettingRepository, userSettingRepository, cryptoSettingsUseCase, crashLogger, jwtTokenUtil);
  }

  /**
   * The constructor is private. Outside code goes through create(), which forwards the providers
   * unchanged and in the same order.
   */
  private LoginToPhoneNumber_Factory(Provider<OnboardingClient> onboardingClientProvider, Provider<ReloadPayuTranslations> reloadPayuTranslationsProvider, Provider<AppSettingRepository> appSettingRepositoryProvider, Provider<UserSettingRepository> userSettingRepositoryProvider, Provider<CryptoSettingsUseCase> cryptoSettingsUseCaseProvider, Provider<CrashLogger> crashLoggerProvider, Provider<JwtTokenUtil> jwtTokenUtilProvider) {
    this.onboardingClientProvider = onboardingClientProvider;
    this.reloadPayuTranslationsProvider = reloadPayuTranslationsProvider;
    this.appSettingRepositoryProvider = appSettingRepositoryProvider;
    this.userSettingRepositoryProvider = userSettingRepositoryProvider;
    this.cryptoSettingsUseCaseProvider = cryptoSettingsUseCaseProvider;
    this.crashLoggerProvider = crashLoggerProvider;
    this.jwtTokenUtilProvider = jwtTokenUtilProvider;
  }

  public static LoginToPhoneNumber_Factory create(Provider<OnboardingClient> onboardingClientProvider, Provider<ReloadPayuTranslations> reloadPayuTranslationsProvider, Provider<AppSettingRepository> appSettingRepositoryProvider, Provider<UserSettingRepository> userSettingRepositoryProvider, Provider<CryptoSettingsUseCase> cryptoSettingsUseCaseProvider, Provider<CrashLogger> crashLoggerProvider, Provider<JwtTokenUtil> jwtTokenUtilProvider) {
    return new LoginToPhoneNumber_Factory(onboardingClientProvider, reloadPayuTranslationsProvider, appSettingRepositoryProvider, userSettingRepositoryProvider, cryptoSettingsUseCaseProvider, crashLoggerProvider, jwtTokenUtilProvider);
  }
}
