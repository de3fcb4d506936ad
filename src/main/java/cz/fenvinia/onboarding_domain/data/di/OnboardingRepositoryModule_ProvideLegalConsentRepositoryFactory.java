/*
 * Provides a LegalConsentsRepository by gathering an OnboardingClient, a TokenRepository, a
 * BackendUseCaseExecutor and a boolean flag from four providers and passing them, in that order,
 * to the module method provideLegalConsentRepository. The module's result is checked for null
 * before it is returned, and nothing is cached, so each get() repeats the whole lookup.
 */
package cz.fenvinia.onboarding_domain.data.di;

import cz.fenvinia.core.common.repository.TokenRepository;
import cz.fenvinia.core.util.BackendUseCaseExecutor;
import cz.fenvinia.onboarding_domain.domain.graphql.OnboardingClient;
import cz.fenvinia.onboarding_domain.domain.repository.LegalConsentsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class OnboardingRepositoryModule_ProvideLegalConsentRepositoryFactory implements Factory<LegalConsentsRepository> {
  private Provider<OnboardingClient> clientProvider;

  private Provider<TokenRepository> repositoryProvider;

  private Provider<BackendUseCaseExecutor> executorProvider;

  /**
   * The flag arrives boxed and get() unboxes it into the boolean parameter, so a provider
   * returning null fails with a NullPointerException before the module method runs.
   */
  private Provider<Boolean> enabledProvider;

  public static LegalConsentsRepository provideLegalConsentRepository(OnboardingClient client,
      TokenRepository repository, BackendUseCaseExecutor executor, boolean enabled) {
    return Preconditions.checkNotNullFromProvides(OnboardingRepositoryModule.INSTANCE.provideLegalConsentRepository(client, repository, executor, enabled));
  }

  @Override
  public LegalConsentsRepository get() {
    // The providers are queried left to right: client, token repository, executor, then flag.
    return provideLegalConsentRepository(clientProvider.get(), repositoryProvider.get(), executorProvider.get(), enabledProvider.get());
  }

  /**
   * This constructor is private, so instances come only from create, which forwards the four
   * providers unchanged.
   */
  private OnboardingRepositoryModule_ProvideLegalConsentRepositoryFactory(Provider<OnboardingClient> clientProvider, Provider<TokenRepository> repositoryProvider, Provider<BackendUseCaseExecutor> executorProvider, Provider<Boolean> enabledProvider) {
    this.clientProvider = clientProvider;
    this.repositoryProvider = repositoryProvider;
    this.executorProvider = executorProvider;
    this.enabledProvider = enabledProvider;
  }

  public static OnboardingRepositoryModule_ProvideLegalConsentRepositoryFactory create(Provider<OnboardingClient> clientProvider, Provider<TokenRepository> repositoryProvider, Provider<BackendUseCaseExecutor> executorProvider, Provider<Boolean> enabledProvider) {
    return new OnboardingRepositoryModule_ProvideLegalConsentRepositoryFactory(clientProvider, repositoryProvider, executorProvider, enabledProvider);
  }
}
