/*
 * Dagger factory that builds a TokenAuthenticator from a TokenRepository, a UserSettingRepository
 * and a CoroutineDispatcher bound under the IoDispatcher qualifier. The constructor is private, so
 * instances come only from create, which stores the three providers. Each get call reads one value
 * from every provider and hands them to newInstance, which runs the TokenAuthenticator
 * constructor. The scope metadata is empty and nothing is cached here, so every get returns a new
 * authenticator.
 */
package cz.fenvinia.app.common.api;

import cz.fenvinia.core.common.repository.TokenRepository;
import cz.fenvinia.core.setting.repository.UserSettingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("cz.fenvinia.core.di.IoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TokenAuthenticator_Factory implements Factory<TokenAuthenticator> {
  private final Provider<TokenRepository> tokenRepositoryProvider;

  private final Provider<UserSettingRepository> userSettingRepositoryProvider;

  // Supplies the dispatcher qualified by IoDispatcher, as the class's qualifier metadata records;
  // it becomes the third constructor argument.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private TokenAuthenticator_Factory(Provider<TokenRepository> tokenRepositoryProvider,
      Provider<UserSettingRepository> userSettingRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    this.userSettingRepositoryProvider = userSettingRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public TokenAuthenticator get() {
    // Providers are read in constructor-argument order, and a provider that throws stops get
    // before any TokenAuthenticator is built.
    return newInstance(tokenRepositoryProvider.get(), userSettingRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static TokenAuthenticator_Factory create(
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<UserSettingRepository> userSettingRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new TokenAuthenticator_Factory(tokenRepositoryProvider, userSettingRepositoryProvider, ioDispatcherProvider);
  }

  // Static so callers that already hold the three dependencies can build an authenticator without
  // providers; the arguments are passed through unchecked.
  public static TokenAuthenticator newInstance(TokenRepository tokenRepository,
      UserSettingRepository userSettingRepository, CoroutineDispatcher ioDispatcher) {
    return new TokenAuthenticator(tokenRepository, userSettingRepository, ioDispatcher);
  }
}
