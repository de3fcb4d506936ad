/*
 * Builds LegalConsentsRepositoryImpl from three dependencies: an onboarding GraphQL client, a
 * token repository and a backend use-case executor. create() is the only entry point because the
 * constructor is private, and it stores the three providers. Each get() queries them left to right
 * and passes the results to newInstance, which calls the constructor. No repository is cached
 * here.
 */
package cz.fenvinia.onboarding_domain.data.repository;

import cz.fenvinia.onboarding_domain.domain.graphql.OnboardingClient;
import cz.fenvinia.core.util.BackendUseCaseExecutor;
import cz.fenvinia.core.common.repository.TokenRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LegalConsentsRepositoryImpl_Factory implements Factory<LegalConsentsRepositoryImpl> {
  private Provider<OnboardingClient> onboardingClientProvider;

  /**
   * This is the TokenRepository from core.common.repository, not the onboarding_domain type with
   * the same simple name.
   */
  private Provider<TokenRepository> tokenRepositoryProvider;

  /**
   * Likewise, this is core.util.BackendUseCaseExecutor, a different class from the one
   * BackendUseCaseExecutor_Factory builds in onboarding_domain.domain.helpers.
   */
  private Provider<BackendUseCaseExecutor> backendUseCaseExecutorProvider;

  @Override
  public LegalConsentsRepositoryImpl get() {
    return newInstance(onboardingClientProvider.get(), tokenRepositoryProvider.get(), backendUseCaseExecutorProvider.get());
  }

  public static LegalConsentsRepositoryImpl newInstance(OnboardingClient onboardingClient,
      TokenRepository tokenRepository, BackendUseCaseExecutor backendUseCaseExecutor) {
    return new LegalConsentsRepositoryImpl(onboardingClient, tokenRepository, backendUseCaseExecutor);
  }

  private LegalConsentsRepositoryImpl_Factory(Provider<OnboardingClient> onboardingClientProvider, Provider<TokenRepository> tokenRepositoryProvider, Provider<BackendUseCaseExecutor> backendUseCaseExecutorProvider) {
    this.onboardingClientProvider = onboardingClientProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    this.backendUseCaseExecutorProvider = backendUseCaseExecutorProvider;
  }

  public static LegalConsentsRepositoryImpl_Factory create(Provider<OnboardingClient> onboardingClientProvider, Provider<TokenRepository> tokenRepositoryProvider, Provider<BackendUseCaseExecutor> backendUseCaseExecutorProvider) {
    return new LegalConsentsRepositoryImpl_Factory(onboardingClientProvider, tokenRepositoryProvider, backendUseCaseExecutorProvider);
  }
}
