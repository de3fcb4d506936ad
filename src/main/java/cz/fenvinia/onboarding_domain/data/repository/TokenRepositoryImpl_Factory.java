/*
 * Constructs TokenRepositoryImpl directly, without a module method, from eight dependencies: a
 * Context, an OnboardingClient, the user, app and crypto setting repositories, a FirebaseMessaging
 * instance, a CrashLogger and a JwtTokenUtil. get() resolves each one from its provider and hands
 * them to newInstance, which calls the constructor with the same order. Unlike the module-based
 * TokenRepository factory, it applies no null check, because a constructor call cannot return
 * null. Each call builds a separate repository, since only providers are stored.
 */
package cz.fenvinia.onboarding_domain.data.repository;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessaging;

import cz.fenvinia.core.common.crash_reporting.CrashLogger;
import cz.fenvinia.core.setting.repository.AppSettingRepository;
import cz.fenvinia.core.setting.repository.CryptoSettingRepository;
import cz.fenvinia.core.setting.repository.UserSettingRepository;
import cz.fenvinia.core.util.JwtTokenUtil;
import cz.fenvinia.onboarding_domain.domain.graphql.OnboardingClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TokenRepositoryImpl_Factory implements Factory<TokenRepositoryImpl> {
  private Provider<Context> contextProvider;

  private Provider<OnboardingClient> clientProvider;

  private Provider<UserSettingRepository> userSettingRepositoryProvider;

  private Provider<AppSettingRepository> appSettingRepositoryProvider;

  private Provider<CryptoSettingRepository> cryptoSettingRepositoryProvider;

  /**
   * FirebaseMessaging is the one dependency here that the module's provideTokenRepository does not
   * receive.
   */
  private Provider<FirebaseMessaging> firebaseMessagingProvider;

  private Provider<CrashLogger> crashLoggerProvider;

  private Provider<JwtTokenUtil> jwtTokenUtilProvider;

  @Override
  public TokenRepositoryImpl get() {
    // The providers run left to right in constructor order, Context first and JwtTokenUtil last;
    // if one throws, no later provider is called and no repository is built.
    return newInstance(contextProvider.get(), clientProvider.get(), userSettingRepositoryProvider.get(), appSettingRepositoryProvider.get(), cryptoSettingRepositoryProvider.get(), firebaseMessagingProvider.get(), crashLoggerProvider.get(), jwtTokenUtilProvider.get());
  }

  /**
   * Static route for callers that already hold all eight dependencies. Each call creates a new
   * TokenRepositoryImpl, so sharing one requires the caller to keep it.
   */
  public static TokenRepositoryImpl newInstance(Context context, OnboardingClient client,
      UserSettingRepository userSettingRepository, AppSettingRepository appSettingRepository,
      CryptoSettingRepository cryptoSettingRepository, FirebaseMessaging firebaseMessaging,
      CrashLogger crashLogger, JwtTokenUtil jwtTokenUtil) {
    return new TokenRepositoryImpl(context, client, userSettingRepository, appSettingRepository, cryptoSettingRepository, firebaseMessaging, crashLogger, jwtTokenUtil);
  }

  /**
   * Reachable only through create. The providers are stored without checks, so a null one fails
   * later, at get().
   */
  private TokenRepositoryImpl_Factory(Provider<Context> contextProvider, Provider<OnboardingClient> clientProvider, Provider<UserSettingRepository> userSettingRepositoryProvider, Provider<AppSettingRepository> appSettingRepositoryProvider, Provider<CryptoSettingRepository> cryptoSettingRepositoryProvider, Provider<FirebaseMessaging> firebaseMessagingProvider, Provider<CrashLogger> crashLoggerProvider, Provider<JwtTokenUtil> jwtTokenUtilProvider) {
    this.contextProvider = contextProvider;
    this.clientProvider = clientProvider;
    this.userSettingRepositoryProvider = userSettingRepositoryProvider;
    this.appSettingRepositoryProvider = appSettingRepositoryProvider;
    this.cryptoSettingRepositoryProvider = cryptoSettingRepositoryProvider;
    this.firebaseMessagingProvider = firebaseMessagingProvider;
    this.crashLoggerProvider = crashLoggerProvider;
    this.jwtTokenUtilProvider = jwtTokenUtilProvider;
  }

  /**
   * The argument order here mirrors the constructor and must stay aligned with the fields assigned
   * there.
   */
  public static TokenRepositoryImpl_Factory create(Provider<Context> contextProvider, Provider<OnboardingClient> clientProvider, Provider<UserSettingRepository> userSettingRepositoryProvider, Provider<AppSettingRepository> appSettingRepositoryProvider, Provider<CryptoSettingRepository> cryptoSettingRepositoryProvider, Provider<FirebaseMessaging> firebaseMessagingProvider, Provider<CrashLogger> crashLoggerProvider, Provider<JwtTokenUtil> jwtTokenUtilProvider) {
    return new TokenRepositoryImpl_Factory(contextProvider, clientProvider, userSettingRepositoryProvider, appSettingRepositoryProvider, cryptoSettingRepositoryProvider, firebaseMessagingProvider, crashLoggerProvider, jwtTokenUtilProvider);
  }
}
