/*
 * Supplies the DeleteAllOrders use case by handing an OrderRepository to
 * RepositoryModule.provideDeleteAllOrders. get() fetches the repository from its provider and
 * delegates to the static method, which callers that already hold both objects can also use.
 */
package cz.fenvinia.app.common.di;

import cz.fenvinia.app.packages.repository.OrderRepository;
import cz.fenvinia.profile_domain.use_case.account.DeleteAllOrders;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton is only recorded as metadata. This factory stores no instance, so each get() asks the
 * module for a fresh use case.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideDeleteAllOrdersFactory implements Factory<DeleteAllOrders> {
  private RepositoryModule module;

  private Provider<OrderRepository> repositoryProvider;

  public RepositoryModule_ProvideDeleteAllOrdersFactory(RepositoryModule module, Provider<OrderRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  public static RepositoryModule_ProvideDeleteAllOrdersFactory create(RepositoryModule module, Provider<OrderRepository> repositoryProvider) {
    return new RepositoryModule_ProvideDeleteAllOrdersFactory(module, repositoryProvider);
  }

  @Override
  public DeleteAllOrders get() {
    return provideDeleteAllOrders(module, repositoryProvider.get());
  }

  public static DeleteAllOrders provideDeleteAllOrders(RepositoryModule instance,
      OrderRepository repository) {
    // A null from the module throws here instead of reaching the caller.
    return (DeleteAllOrders) Preconditions.checkNotNullFromProvides(instance.provideDeleteAllOrders(repository));
  }
}
