/*
 * Assembles SplashUseCase from seven dependencies: a BackendUseCaseExecutor, an
 * OutdatedCheckRepository, a PickupZBoxRepository, UpdateFeatureConfiguration, RegisterPushToken,
 * GetPlatformSettingsUnauthenticated and InstantReviewUseCase. get() resolves all seven from their
 * providers in that order and hands them to SplashDomainModule.INSTANCE.createSplashUseCase, whose
 * result must not be null. The static createSplashUseCase lets a caller skip the providers and
 * pass ready instances.
 */
package cz.fenvinia.app.dashboard.domain.splash.di;

import cz.fenvinia.app.dashboard.domain.instant_review.use_case.InstantReviewUseCase;
import cz.fenvinia.app.dashboard.domain.splash.repository.OutdatedCheckRepository;
import cz.fenvinia.app.dashboard.domain.splash.use_case.GetPlatformSettingsUnauthenticated;
import cz.fenvinia.app.dashboard.domain.splash.use_case.SplashUseCase;
import cz.fenvinia.app.zbox.repository.PickupZBoxRepository;
import cz.fenvinia.core.util.BackendUseCaseExecutor;
import cz.fenvinia.onboarding_domain.domain.use_case.RegisterPushToken;
import cz.fenvinia.onboarding_domain.domain.use_case.UpdateFeatureConfiguration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Binds SplashUseCase and builds it through SplashDomainModule.createSplashUseCase.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SplashDomainModule_CreateSplashUseCaseFactory implements Factory<SplashUseCase> {
  /**
   * The constructor sets each of the seven provider fields once, and get() reads them on every
   * call; none of the resolved values is kept.
   */
  private Provider<BackendUseCaseExecutor> executorProvider;

  private Provider<OutdatedCheckRepository> repositoryProvider;

  private Provider<PickupZBoxRepository> zBoxRepositoryProvider;

  private Provider<UpdateFeatureConfiguration> configurationProvider;

  private Provider<RegisterPushToken> pushTokenProvider;

  private Provider<GetPlatformSettingsUnauthenticated> unauthenticatedProvider;

  private Provider<InstantReviewUseCase> instantReviewUseCaseProvider;

  private SplashDomainModule_CreateSplashUseCaseFactory(Provider<BackendUseCaseExecutor> executorProvider, Provider<OutdatedCheckRepository> repositoryProvider, Provider<PickupZBoxRepository> zBoxRepositoryProvider, Provider<UpdateFeatureConfiguration> configurationProvider, Provider<RegisterPushToken> pushTokenProvider, Provider<GetPlatformSettingsUnauthenticated> unauthenticatedProvider, Provider<InstantReviewUseCase> instantReviewUseCaseProvider) {
    this.executorProvider = executorProvider;
    this.repositoryProvider = repositoryProvider;
    this.zBoxRepositoryProvider = zBoxRepositoryProvider;
    this.configurationProvider = configurationProvider;
    this.pushTokenProvider = pushTokenProvider;
    this.unauthenticatedProvider = unauthenticatedProvider;
    this.instantReviewUseCaseProvider = instantReviewUseCaseProvider;
  }

  public static SplashDomainModule_CreateSplashUseCaseFactory create(Provider<BackendUseCaseExecutor> executorProvider, Provider<OutdatedCheckRepository> repositoryProvider, Provider<PickupZBoxRepository> zBoxRepositoryProvider, Provider<UpdateFeatureConfiguration> configurationProvider, Provider<RegisterPushToken> pushTokenProvider, Provider<GetPlatformSettingsUnauthenticated> unauthenticatedProvider, Provider<InstantReviewUseCase> instantReviewUseCaseProvider) {
    return new SplashDomainModule_CreateSplashUseCaseFactory(executorProvider, repositoryProvider, zBoxRepositoryProvider, configurationProvider, pushTokenProvider, unauthenticatedProvider, instantReviewUseCaseProvider);
  }

  @Override
  public SplashUseCase get() {
    // The seven providers are queried left to right in field order. If any lookup throws,
    // construction stops before createSplashUseCase runs, and nothing fetched earlier is reused on
    // the next call.
    return createSplashUseCase(executorProvider.get(), repositoryProvider.get(), zBoxRepositoryProvider.get(), configurationProvider.get(), pushTokenProvider.get(), unauthenticatedProvider.get(), instantReviewUseCaseProvider.get());
  }

  /**
   * Position, not name, decides which dependency goes where. registerPushToken receives the value
   * from pushTokenProvider, and unauthenticated the value from unauthenticatedProvider. Reordering
   * the module's parameters therefore means reordering here and in get() as well.
   */
  public static SplashUseCase createSplashUseCase(BackendUseCaseExecutor executor,
      OutdatedCheckRepository repository, PickupZBoxRepository zBoxRepository,
      UpdateFeatureConfiguration configuration, RegisterPushToken registerPushToken,
      GetPlatformSettingsUnauthenticated unauthenticated,
      InstantReviewUseCase instantReviewUseCase) {
    // checkNotNullFromProvides makes a null SplashUseCase from the module fail with
    // NullPointerException at injection time.
    return (SplashUseCase) Preconditions.checkNotNullFromProvides(SplashDomainModule.INSTANCE.createSplashUseCase(executor, repository, zBoxRepository, configuration, registerPushToken, unauthenticated, instantReviewUseCase));
  }
}
