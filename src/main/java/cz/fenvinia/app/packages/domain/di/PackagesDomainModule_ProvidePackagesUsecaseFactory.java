/*
 * Supplies a PackagesDomainUsecase by calling providePackagesUsecase on a stored
 * PackagesDomainModule instance. It passes a PackagesClient, a BackendUseCaseExecutor and a
 * RecentRecipientsPagingSourceFactory. Unlike the provider fields, the module is kept as an object
 * passed in at construction. get resolves the three providers in order on every call, and the
 * static method rejects a null result.
 */
package cz.fenvinia.app.packages.domain.di;

import cz.fenvinia.app.packages.domain.grapqhl.PackagesClient;
import cz.fenvinia.app.packages.domain.recent_recipients.use_case.RecentRecipientsPagingSourceFactory;
import cz.fenvinia.app.packages.domain.usecase.PackagesDomainUsecase;
import cz.fenvinia.core.util.BackendUseCaseExecutor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PackagesDomainModule_ProvidePackagesUsecaseFactory implements Factory<PackagesDomainUsecase> {
  /**
   * A module instance rather than a static call, so any state the module holds is shared by every
   * get on this factory.
   */
  private PackagesDomainModule module;

  private Provider<PackagesClient> clientProvider;

  private Provider<BackendUseCaseExecutor> executorProvider;

  private Provider<RecentRecipientsPagingSourceFactory> recentRecipientsPagingSourceFactoryProvider;

  public PackagesDomainModule_ProvidePackagesUsecaseFactory(PackagesDomainModule module, Provider<PackagesClient> clientProvider, Provider<BackendUseCaseExecutor> executorProvider, Provider<RecentRecipientsPagingSourceFactory> recentRecipientsPagingSourceFactoryProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.executorProvider = executorProvider;
    this.recentRecipientsPagingSourceFactoryProvider = recentRecipientsPagingSourceFactoryProvider;
  }

  @Override
  public PackagesDomainUsecase get() {
    // Providers are resolved in parameter order: client, then executor, then paging-source
    // factory. Nothing is cached between calls.
    return providePackagesUsecase(module, clientProvider.get(), executorProvider.get(), recentRecipientsPagingSourceFactoryProvider.get());
  }

  public static PackagesDomainUsecase providePackagesUsecase(PackagesDomainModule module,
      PackagesClient client, BackendUseCaseExecutor executor,
      RecentRecipientsPagingSourceFactory recentRecipientsPagingSourceFactory) {
    // Throws NullPointerException if the module returns null, so a null use case never reaches
    // callers.
    return Preconditions.checkNotNullFromProvides(module.providePackagesUsecase(client, executor, recentRecipientsPagingSourceFactory));
  }
}
