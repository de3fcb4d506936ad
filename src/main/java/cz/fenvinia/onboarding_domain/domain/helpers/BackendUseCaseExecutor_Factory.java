/*
 * Builds the BackendUseCaseExecutor in onboarding_domain.domain.helpers from a TokenRepository in
 * the onboarding_domain repository package. The binding carries Singleton scope metadata. Even so,
 * get() constructs a new executor on every call, so any single shared instance must come from
 * outside this class.
 */
package cz.fenvinia.onboarding_domain.domain.helpers;

import cz.fenvinia.onboarding_domain.domain.repository.TokenRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BackendUseCaseExecutor_Factory implements Factory<BackendUseCaseExecutor> {
  private Provider<TokenRepository> tokenRepositoryProvider;

  @Override
  public BackendUseCaseExecutor get() {
    return newInstance(tokenRepositoryProvider.get());
  }

  public static BackendUseCaseExecutor newInstance(TokenRepository tokenRepository) {
    return new BackendUseCaseExecutor(tokenRepository);
  }

  /**
   * The constructor is private, so create() is the only way to obtain the factory.
   */
  private BackendUseCaseExecutor_Factory(Provider<TokenRepository> tokenRepositoryProvider) {
    this.tokenRepositoryProvider = tokenRepositoryProvider;
  }

  public static BackendUseCaseExecutor_Factory create(Provider<TokenRepository> tokenRepositoryProvider) {
    return new BackendUseCaseExecutor_Factory(tokenRepositoryProvider);
  }
}
