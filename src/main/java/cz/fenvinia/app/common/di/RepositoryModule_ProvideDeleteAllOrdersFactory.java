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
 * Builds the DeleteAllOrders use case from OrderRepository; each get() calls the module again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideDeleteAllOrdersFactory implements Factory<DeleteAllOrders> {
  private RepositoryModule module;

  private Provider<OrderRepository> repositoryProvider;

  @Override
  public DeleteAllOrders get() {
    return proxyProvideDeleteAllOrders(module, repositoryProvider.get());
  }

  /**
   * A null instance throws NullPointerException before the repository is used.
   */
  public static DeleteAllOrders proxyProvideDeleteAllOrders(RepositoryModule instance,
      OrderRepository repository) {
    return (DeleteAllOrders) Preconditions.checkNotNullFromProvides(instance.provideDeleteAllOrders(repository));
  }
}
