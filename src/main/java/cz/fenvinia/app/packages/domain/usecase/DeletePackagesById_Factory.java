/*
 * Builds DeletePackagesById objects for the dependency graph. get pulls a client and an executor
 * from the two stored providers and passes them to newInstance, which calls the constructor.
 * Nothing is cached here, so every get call yields a new use case.
 */
package cz.fenvinia.app.packages.domain.usecase;

import cz.fenvinia.app.packages.domain.grapqhl.PackagesClient;
import cz.fenvinia.core.util.BackendUseCaseExecutor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeletePackagesById_Factory implements Factory<DeletePackagesById> {
  private Provider<PackagesClient> clientProvider;

  private Provider<BackendUseCaseExecutor> executorProvider;

  public DeletePackagesById_Factory(Provider<PackagesClient> clientProvider,
      Provider<BackendUseCaseExecutor> executorProvider) {
    this.clientProvider = clientProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public DeletePackagesById get() {
    // The providers are resolved in the constructor's argument order, client first, and a throwing
    // provider stops the build before the constructor runs.
    return newInstance(clientProvider.get(), executorProvider.get());
  }

  public static DeletePackagesById newInstance(PackagesClient client,
      BackendUseCaseExecutor executor) {
    return new DeletePackagesById(client, executor);
  }
}
