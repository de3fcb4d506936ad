/*
 * Builds the TokenAuthenticator from NetworkModule for Dagger out of a token repository, a
 * user-setting repository and a coroutine dispatcher. The constructor only stores providers, so
 * nothing is resolved until get(). get() pulls one value from each provider and passes them to the
 * static provideTokenAuthenticator. That method calls the module and throws rather than return
 * null.
 */
package cz.fenvinia.app.common.di;

import cz.fenvinia.app.common.api.TokenAuthenticator;
import cz.fenvinia.core.common.repository.TokenRepository;
import cz.fenvinia.core.setting.repository.UserSettingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The module method called is provideTokenAuthenticator.
 */
@ScopeMetadata
@QualifierMetadata("cz.fenvinia.core.di.IoDispatcher")
@DaggerGenerated
public final class NetworkModule_ProvideTokenAuthenticatorFactory implements Factory<TokenAuthenticator> {
  private NetworkModule module;

  private Provider<TokenRepository> tokenRepositoryProvider;

  private Provider<UserSettingRepository> userSettingRepositoryProvider;

  private Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Providers are kept instead of values, so each dependency is resolved late and again on every
   * get().
   */
  public NetworkModule_ProvideTokenAuthenticatorFactory(NetworkModule module, Provider<TokenRepository> tokenRepositoryProvider, Provider<UserSettingRepository> userSettingRepositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.module = module;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    this.userSettingRepositoryProvider = userSettingRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static NetworkModule_ProvideTokenAuthenticatorFactory create(NetworkModule module, Provider<TokenRepository> tokenRepositoryProvider, Provider<UserSettingRepository> userSettingRepositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new NetworkModule_ProvideTokenAuthenticatorFactory(module, tokenRepositoryProvider, userSettingRepositoryProvider, dispatcherProvider);
  }

  @Override
  public TokenAuthenticator get() {
    // Java evaluates arguments left to right, so the providers are queried in this order: token
    // repository, user settings, dispatcher. If any provider throws, the module is never called.
    return provideTokenAuthenticator(module, tokenRepositoryProvider.get(), userSettingRepositoryProvider.get(), dispatcherProvider.get());
  }

  /**
   * The static form lets code that already holds all four objects build the authenticator without
   * a factory instance.
   */
  public static TokenAuthenticator provideTokenAuthenticator(NetworkModule instance,
      TokenRepository tokenRepository, UserSettingRepository userSettingRepository,
      CoroutineDispatcher dispatcher) {
    return (TokenAuthenticator) Preconditions.checkNotNullFromProvides(instance.provideTokenAuthenticator(tokenRepository, userSettingRepository, dispatcher));
  }
}
