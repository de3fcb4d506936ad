/*
 * Supplies PackageDao instances to Dagger. The constructor keeps a DatabaseModule and a
 * SyralinDatabase provider. get() obtains the database and delegates to the static
 * providePackageDao, which calls the module's method and rejects null.
 */
package cz.fenvinia.app.common.di;

import cz.fenvinia.app.common.db.SyralinDatabase;
import cz.fenvinia.app.packages.dao.PackageDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvidePackageDaoFactory implements Factory<PackageDao> {
  /**
   * The module is held directly rather than through a provider, so the same module object serves
   * every get().
   */
  private DatabaseModule module;

  private Provider<SyralinDatabase> databaseProvider;

  public DatabaseModule_ProvidePackageDaoFactory(DatabaseModule module,
      Provider<SyralinDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static DatabaseModule_ProvidePackageDaoFactory create(DatabaseModule module, Provider<SyralinDatabase> databaseProvider) {
    return new DatabaseModule_ProvidePackageDaoFactory(module, databaseProvider);
  }

  @Override
  public PackageDao get() {
    return providePackageDao(module, databaseProvider.get());
  }

  public static PackageDao providePackageDao(DatabaseModule instance,
      SyralinDatabase database) {
    // Throws a NullPointerException when the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.providePackageDao(database));
  }
}
