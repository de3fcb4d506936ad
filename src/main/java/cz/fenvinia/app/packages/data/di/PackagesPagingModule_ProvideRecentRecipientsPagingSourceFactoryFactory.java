/*
 * Supplies a RecentRecipientsPagingSourceFactory to the dependency graph. get() resolves a
 * PackagesClient and a BackendUseCaseExecutor from its two providers and hands both to the static
 * method. That method asks the PackagesPagingModule singleton to build the factory and passes the
 * result through Preconditions.d before returning it. Nothing is cached here, so the module is
 * called again on every get().
 */
package cz.fenvinia.app.packages.data.di;

import cz.fenvinia.app.packages.domain.grapqhl.PackagesClient;
import cz.fenvinia.app.packages.domain.recent_recipients.use_case.RecentRecipientsPagingSourceFactory;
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
public final class PackagesPagingModule_ProvideRecentRecipientsPagingSourceFactoryFactory implements Factory<RecentRecipientsPagingSourceFactory> {
  private final Provider<PackagesClient> clientProvider;

  private final Provider<BackendUseCaseExecutor> executorProvider;

  public PackagesPagingModule_ProvideRecentRecipientsPagingSourceFactoryFactory(
      Provider<PackagesClient> clientProvider, Provider<BackendUseCaseExecutor> executorProvider) {
    this.clientProvider = clientProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public RecentRecipientsPagingSourceFactory get() {
    // Both providers are resolved on every call, client first and then executor, before the module
    // is reached.
    return provideRecentRecipientsPagingSourceFactory(clientProvider.get(), executorProvider.get());
  }

  /**
   * Static, so code that already holds a client and an executor can get the same result without
   * going through the providers.
   */
  public static RecentRecipientsPagingSourceFactory provideRecentRecipientsPagingSourceFactory(
      PackagesClient client, BackendUseCaseExecutor executor) {
    return Preconditions.checkNotNullFromProvides(PackagesPagingModule.INSTANCE.provideRecentRecipientsPagingSourceFactory(client, executor));
  }
}
