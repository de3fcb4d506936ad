/*
 * Supplies ZBoxPackageMetadataDao objects for Dagger by calling
 * ZboxModule.providePackageMetadataDao with a database taken from the stored provider. The
 * constructor and create only keep the module and the provider; the database is first requested
 * when get runs. The static providePackageMetadataDao also serves callers that already hold a
 * database and need no factory object.
 */
package cz.fenvinia.app.zbox.di;

import cz.fenvinia.app.common.db.SyralinDatabase;
import cz.fenvinia.app.zbox.dao.ZBoxPackageMetadataDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ZboxModule_ProvidePackageMetadataDaoFactory implements Factory<ZBoxPackageMetadataDao> {
  private ZboxModule module;

  private Provider<SyralinDatabase> databaseProvider;

  public ZboxModule_ProvidePackageMetadataDaoFactory(ZboxModule module, Provider<SyralinDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static ZboxModule_ProvidePackageMetadataDaoFactory create(ZboxModule module, Provider<SyralinDatabase> databaseProvider) {
    return new ZboxModule_ProvidePackageMetadataDaoFactory(module, databaseProvider);
  }

  @Override
  public ZBoxPackageMetadataDao get() {
    // Each call asks the provider for the database and calls the module again; this class stores
    // no result between calls.
    return providePackageMetadataDao(module, databaseProvider.get());
  }

  public static ZBoxPackageMetadataDao providePackageMetadataDao(ZboxModule instance,
      SyralinDatabase database) {
    // Calls providePackageMetadataDao. The result passes through
    // Preconditions.d before it is returned.
    return Preconditions.checkNotNullFromProvides(instance.providePackageMetadataDao(database));
  }
}
