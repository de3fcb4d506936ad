/*
 * Provides a TokenRepository through the module method provideTokenRepository, feeding it an
 * Android Context, an OnboardingClient, the user, app and crypto setting repositories, a
 * CrashLogger and a JwtTokenUtil. get() draws each of the seven values from its own provider in
 * that order, and checkNotNullFromProvides turns a null module result into a NullPointerException.
 * The factory stores only providers and keeps no instance, so whether one TokenRepository is
 * shared depends on how the graph wraps this factory.
 */
package cz.fenvinia.onboarding_domain.data.di;

import android.content.Context;

import cz.fenvinia.core.common.crash_reporting.CrashLogger;
import cz.fenvinia.core.common.repository.TokenRepository;
import cz.fenvinia.core.setting.repository.AppSettingRepository;
import cz.fenvinia.core.setting.repository.CryptoSettingRepository;
import cz.fenvinia.core.setting.repository.UserSettingRepository;
import cz.fenvinia.core.util.JwtTokenUtil;
import cz.fenvinia.onboarding_domain.domain.graphql.OnboardingClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class OnboardingRepositoryModule_ProvideTokenRepositoryFactory implements Factory<TokenRepository> {
  /**
   * The class's qualifier metadata records Hilt's ApplicationContext, the qualifier Hilt places on
   * the application-wide Context binding.
   */
  private Provider<Context> contextProvider;

  private Provider<OnboardingClient> clientProvider;

  private Provider<UserSettingRepository> userSettingRepositoryProvider;

  private Provider<AppSettingRepository> appSettingRepositoryProvider;

  private Provider<CryptoSettingRepository> cryptoSettingRepositoryProvider;

  private Provider<CrashLogger> crashLoggerProvider;

  private Provider<JwtTokenUtil> jwtTokenUtilProvider;

  /**
   * Static path for callers holding all seven dependencies; the arguments go straight to the
   * module in the same order, and the result is still null-checked.
   */
  public static TokenRepository provideTokenRepository(Context context, OnboardingClient client,
      UserSettingRepository userSettingRepository, AppSettingRepository appSettingRepository,
      CryptoSettingRepository cryptoSettingRepository, CrashLogger crashLogger,
      JwtTokenUtil jwtTokenUtil) {
    return Preconditions.checkNotNullFromProvides(OnboardingRepositoryModule.INSTANCE.provideTokenRepository(context, client, userSettingRepository, appSettingRepository, cryptoSettingRepository, crashLogger, jwtTokenUtil));
  }

  @Override
  public TokenRepository get() {
    // Arguments are evaluated left to right, so the Context provider is queried first and the
    // JwtTokenUtil provider last; an exception from any provider stops the later ones from being
    // called.
    return provideTokenRepository(contextProvider.get(), clientProvider.get(), userSettingRepositoryProvider.get(), appSettingRepositoryProvider.get(), cryptoSettingRepositoryProvider.get(), crashLoggerProvider.get(), jwtTokenUtilProvider.get());
  }

  /**
   * Private, so create is the only entry. Each provider is stored as given with no null check, so
   * a null provider shows up only when get() calls it.
   */
  private OnboardingRepositoryModule_ProvideTokenRepositoryFactory(Provider<Context> contextProvider, Provider<OnboardingClient> clientProvider, Provider<UserSettingRepository> userSettingRepositoryProvider, Provider<AppSettingRepository> appSettingRepositoryProvider, Provider<CryptoSettingRepository> cryptoSettingRepositoryProvider, Provider<CrashLogger> crashLoggerProvider, Provider<JwtTokenUtil> jwtTokenUtilProvider) {
    this.contextProvider = contextProvider;
    this.clientProvider = clientProvider;
    this.userSettingRepositoryProvider = userSettingRepositoryProvider;
    this.appSettingRepositoryProvider = appSettingRepositoryProvider;
    this.cryptoSettingRepositoryProvider = cryptoSettingRepositoryProvider;
    this.crashLoggerProvider = crashLoggerProvider;
    this.jwtTokenUtilProvider = jwtTokenUtilProvider;
  }

  public static OnboardingRepositoryModule_ProvideTokenRepositoryFactory create(Provider<Context> contextProvider, Provider<OnboardingClient> clientProvider, Provider<UserSettingRepository> userSettingRepositoryProvider, Provider<AppSettingRepository> appSettingRepositoryProvider, Provider<CryptoSettingRepository> cryptoSettingRepositoryProvider, Provider<CrashLogger> crashLoggerProvider, Provider<JwtTokenUtil> jwtTokenUtilProvider) {
    return new OnboardingRepositoryModule_ProvideTokenRepositoryFactory(contextProvider, clientProvider, userSettingRepositoryProvider, appSettingRepositoryProvider, cryptoSettingRepositoryProvider, crashLoggerProvider, jwtTokenUtilProvider);
  }
}
