/*
 * Hands out OrderDao objects for Dagger. get() resolves a SyralinDatabase from the stored provider
 * and passes it, with the stored DatabaseModule, to provideOrderDao, which calls the module and
 * checks for null. Nothing is memoised, so repeated get() calls repeat both steps.
 */
package cz.fenvinia.app.common.di;

import cz.fenvinia.app.common.db.SyralinDatabase;
import cz.fenvinia.app.packages.dao.OrderDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideOrderDaoFactory implements Factory<OrderDao> {
  private DatabaseModule module;

  private Provider<SyralinDatabase> databaseProvider;

  public DatabaseModule_ProvideOrderDaoFactory(DatabaseModule module,
      Provider<SyralinDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static DatabaseModule_ProvideOrderDaoFactory create(DatabaseModule module, Provider<SyralinDatabase> databaseProvider) {
    return new DatabaseModule_ProvideOrderDaoFactory(module, databaseProvider);
  }

  @Override
  public OrderDao get() {
    // The provider is resolved before the module is called, so an exception while obtaining the
    // database propagates out of get() and the module is never reached.
    return provideOrderDao(module, databaseProvider.get());
  }

  public static OrderDao provideOrderDao(DatabaseModule instance, SyralinDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideOrderDao(database));
  }
}
