/*
 * Supplies the ZBoxV3PackageMetadataDao from SyralinDatabase. get() resolves the database from its
 * provider and calls the static method with the stored ZboxModule. That method has the module
 * produce the DAO and passes the result through Preconditions.d.
 */
package cz.fenvinia.app.zbox.di;

import cz.fenvinia.app.common.db.SyralinDatabase;
import cz.fenvinia.zbox_data.dao.ZBoxV3PackageMetadataDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ZboxModule_ProvideV3PackageMetadataDaoFactory implements Factory<ZBoxV3PackageMetadataDao> {
  /**
   * Kept as an instance because provideV3PackageMetadataDao is called on this ZboxModule object,
   * not on a singleton INSTANCE.
   */
  private final ZboxModule module;

  private final Provider<SyralinDatabase> databaseProvider;

  public ZboxModule_ProvideV3PackageMetadataDaoFactory(ZboxModule module,
      Provider<SyralinDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ZBoxV3PackageMetadataDao get() {
    return provideV3PackageMetadataDao(module, databaseProvider.get());
  }

  /**
   * The database must be resolved before this runs; the module call happens first and its result
   * is then handed to Preconditions.d.
   */
  public static ZBoxV3PackageMetadataDao provideV3PackageMetadataDao(ZboxModule module,
      SyralinDatabase database) {
    return Preconditions.checkNotNullFromProvides(module.provideV3PackageMetadataDao(database));
  }
}
