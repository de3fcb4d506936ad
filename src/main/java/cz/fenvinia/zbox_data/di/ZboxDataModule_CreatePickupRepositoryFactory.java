/*
 * Dagger factory for the pickup ZBox repository contract, which uses the same five dependencies as
 * the drop-off repository. These are the ZboxManager, the package DAO, the package-metadata DAO,
 * the remote data source and the phone-number profile use case. get() resolves them,
 * ZboxDataModule.INSTANCE.createPickupRepository builds the repository, and the result is
 * null-checked.
 */
package cz.fenvinia.zbox_data.di;

import com.syralin.zboxsdk.manager.ZboxManager;

import cz.fenvinia.app.packages.dao.PackageDao;
import cz.fenvinia.profile_domain.use_case.account.GetPhoneNumberProfile;
import cz.fenvinia.zbox_data.dao.ZBoxV3PackageMetadataDao;
import cz.fenvinia.zbox_data.data.ZboxRemoteDataSource;
import cz.fenvinia.zbox_domain.data.PickupZBoxRepositoryContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ZboxDataModule_CreatePickupRepositoryFactory implements Factory<PickupZBoxRepositoryContract> {
  private Provider<ZboxManager> zboxManagerProvider;

  private Provider<PackageDao> packageDaoProvider;

  private Provider<ZBoxV3PackageMetadataDao> packageMetadataDaoProvider;

  private Provider<ZboxRemoteDataSource> remoteDataSourceProvider;

  private Provider<GetPhoneNumberProfile> getPhoneNumberProfileProvider;

  public ZboxDataModule_CreatePickupRepositoryFactory(Provider<ZboxManager> zboxManagerProvider,
      Provider<PackageDao> packageDaoProvider,
      Provider<ZBoxV3PackageMetadataDao> packageMetadataDaoProvider,
      Provider<ZboxRemoteDataSource> remoteDataSourceProvider,
      Provider<GetPhoneNumberProfile> getPhoneNumberProfileProvider) {
    this.zboxManagerProvider = zboxManagerProvider;
    this.packageDaoProvider = packageDaoProvider;
    this.packageMetadataDaoProvider = packageMetadataDaoProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.getPhoneNumberProfileProvider = getPhoneNumberProfileProvider;
  }

  public static ZboxDataModule_CreatePickupRepositoryFactory create(
      Provider<ZboxManager> zboxManagerProvider, Provider<PackageDao> packageDaoProvider,
      Provider<ZBoxV3PackageMetadataDao> packageMetadataDaoProvider,
      Provider<ZboxRemoteDataSource> remoteDataSourceProvider,
      Provider<GetPhoneNumberProfile> getPhoneNumberProfileProvider) {
    return new ZboxDataModule_CreatePickupRepositoryFactory(zboxManagerProvider, packageDaoProvider, packageMetadataDaoProvider, remoteDataSourceProvider, getPhoneNumberProfileProvider);
  }

  @Override
  public PickupZBoxRepositoryContract get() {
    // Here the phone-number use case is resolved last, after the remote data source, while the
    // drop-off factory resolves it second. Copying argument lists between the two factories would
    // put it in the wrong position.
    return createPickupRepository(zboxManagerProvider.get(), packageDaoProvider.get(), packageMetadataDaoProvider.get(), remoteDataSourceProvider.get(), getPhoneNumberProfileProvider.get());
  }

  public static PickupZBoxRepositoryContract createPickupRepository(
      ZboxManager zboxManager, PackageDao packageDao, ZBoxV3PackageMetadataDao packageMetadataDao,
      ZboxRemoteDataSource remoteDataSource, GetPhoneNumberProfile getPhoneNumberProfile) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(ZboxDataModule.INSTANCE.createPickupRepository(zboxManager, packageDao, packageMetadataDao, remoteDataSource, getPhoneNumberProfile));
  }
}
