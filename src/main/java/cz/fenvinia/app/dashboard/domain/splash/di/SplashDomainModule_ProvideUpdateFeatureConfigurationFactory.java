/*
 * Builds UpdateFeatureConfiguration for Dagger from a BackendUseCaseExecutor, a Moshi instance, a
 * CoroutineDispatcher, a FeatureConfigurationDao and a FeatureConfigurationRepository. These are
 * fetched from providers on each get() and passed to
 * SplashDomainModule.INSTANCE.provideUpdateFeatureConfiguration. The module result is checked for
 * null before it is returned. The static method lets callers supply all five values directly.
 */
package cz.fenvinia.app.dashboard.domain.splash.di;

import com.squareup.moshi.Moshi;

import cz.fenvinia.app.user.dao.FeatureConfigurationDao;
import cz.fenvinia.app.user.repository.FeatureConfigurationRepository;
import cz.fenvinia.core.util.BackendUseCaseExecutor;
import cz.fenvinia.onboarding_domain.domain.use_case.UpdateFeatureConfiguration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("cz.fenvinia.core.di.IoDispatcher")
@DaggerGenerated
public final class SplashDomainModule_ProvideUpdateFeatureConfigurationFactory implements Factory<UpdateFeatureConfiguration> {
  private Provider<BackendUseCaseExecutor> executorProvider;

  private Provider<Moshi> moshiProvider;

  /**
   * Typed only as CoroutineDispatcher; which dispatcher arrives depends on the provider passed to
   * create.
   */
  private Provider<CoroutineDispatcher> dispatcherProvider;

  private Provider<FeatureConfigurationDao> daoProvider;

  private Provider<FeatureConfigurationRepository> repositoryProvider;

  private SplashDomainModule_ProvideUpdateFeatureConfigurationFactory(Provider<BackendUseCaseExecutor> executorProvider, Provider<Moshi> moshiProvider, Provider<CoroutineDispatcher> dispatcherProvider, Provider<FeatureConfigurationDao> daoProvider, Provider<FeatureConfigurationRepository> repositoryProvider) {
    this.executorProvider = executorProvider;
    this.moshiProvider = moshiProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.daoProvider = daoProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static SplashDomainModule_ProvideUpdateFeatureConfigurationFactory create(Provider<BackendUseCaseExecutor> executorProvider, Provider<Moshi> moshiProvider, Provider<CoroutineDispatcher> dispatcherProvider, Provider<FeatureConfigurationDao> daoProvider, Provider<FeatureConfigurationRepository> repositoryProvider) {
    return new SplashDomainModule_ProvideUpdateFeatureConfigurationFactory(executorProvider, moshiProvider, dispatcherProvider, daoProvider, repositoryProvider);
  }

  @Override
  public UpdateFeatureConfiguration get() {
    // Providers are resolved left to right: executor, Moshi, dispatcher, DAO, then repository.
    // Each call repeats all five lookups.
    return provideUpdateFeatureConfiguration(executorProvider.get(), moshiProvider.get(), dispatcherProvider.get(), daoProvider.get(), repositoryProvider.get());
  }

  public static UpdateFeatureConfiguration provideUpdateFeatureConfiguration(
      BackendUseCaseExecutor executor, Moshi moshi, CoroutineDispatcher dispatcher,
      FeatureConfigurationDao dao, FeatureConfigurationRepository repository) {
    // A null from the module becomes a NullPointerException here rather than a null use case.
    return (UpdateFeatureConfiguration) Preconditions.checkNotNullFromProvides(SplashDomainModule.INSTANCE.provideUpdateFeatureConfiguration(executor, moshi, dispatcher, dao, repository));
  }
}
