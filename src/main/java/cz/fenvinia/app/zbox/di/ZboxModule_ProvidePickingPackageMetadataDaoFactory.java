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
public final class ZboxModule_ProvidePickingPackageMetadataDaoFactory implements Factory<ZBoxPackageMetadataDao> {
  private ZboxModule module;

  private Provider<SyralinDatabase> databaseProvider;

  @Override
  public ZBoxPackageMetadataDao get() {
    return providePickingPackageMetadataDao(module, databaseProvider.get());
  }

  public static ZBoxPackageMetadataDao providePickingPackageMetadataDao(ZboxModule instance,
      SyralinDatabase database) {
    // Calls providePackageMetadataDao, not a Picking-named method. The result passes through
    // Preconditions.d before it is returned.
    return Preconditions.checkNotNullFromProvides(instance.providePackageMetadataDao(database));
  }
}
