/*
 * Dagger factory for the drop-off ZBox repository contract. get() gathers five dependencies: the
 * ZboxManager from the ZBox SDK, the phone-number profile use case, the package DAO, the
 * package-metadata DAO and the remote data source. It forwards them to
 * ZboxDataModule.INSTANCE.createDropOffRepository and null-checks the result.
 */
package cz.fenvinia.zbox_data.di;

import com.syralin.zboxsdk.manager.ZboxManager;

import cz.fenvinia.app.packages.dao.PackageDao;
import cz.fenvinia.profile_domain.use_case.account.GetPhoneNumberProfile;
import cz.fenvinia.zbox_data.dao.ZBoxV3PackageMetadataDao;
import cz.fenvinia.zbox_data.data.ZboxRemoteDataSource;
import cz.fenvinia.zbox_domain.data.DropOffZBoxRepositoryContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ZboxDataModule_CreateDropOffRepositoryFactory implements Factory<DropOffZBoxRepositoryContract> {
  private Provider<ZboxManager> zboxManagerProvider;

  private Provider<GetPhoneNumberProfile> getPhoneNumberProfileProvider;

  private Provider<PackageDao> packageDaoProvider;

  private Provider<ZBoxV3PackageMetadataDao> packageMetadataDaoProvider;

  private Provider<ZboxRemoteDataSource> remoteDataSourceProvider;

  public ZboxDataModule_CreateDropOffRepositoryFactory(Provider<ZboxManager> zboxManagerProvider,
      Provider<GetPhoneNumberProfile> getPhoneNumberProfileProvider,
      Provider<PackageDao> packageDaoProvider,
      Provider<ZBoxV3PackageMetadataDao> packageMetadataDaoProvider,
      Provider<ZboxRemoteDataSource> remoteDataSourceProvider) {
    this.zboxManagerProvider = zboxManagerProvider;
    this.getPhoneNumberProfileProvider = getPhoneNumberProfileProvider;
    this.packageDaoProvider = packageDaoProvider;
    this.packageMetadataDaoProvider = packageMetadataDaoProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  public static ZboxDataModule_CreateDropOffRepositoryFactory create(
      Provider<ZboxManager> zboxManagerProvider,
      Provider<GetPhoneNumberProfile> getPhoneNumberProfileProvider,
      Provider<PackageDao> packageDaoProvider,
      Provider<ZBoxV3PackageMetadataDao> packageMetadataDaoProvider,
      Provider<ZboxRemoteDataSource> remoteDataSourceProvider) {
    return new ZboxDataModule_CreateDropOffRepositoryFactory(zboxManagerProvider, getPhoneNumberProfileProvider, packageDaoProvider, packageMetadataDaoProvider, remoteDataSourceProvider);
  }

  @Override
  public DropOffZBoxRepositoryContract get() {
    // The providers are queried left to right, with the phone-number use case second. The pickup
    // factory takes that use case last, so argument positions cannot be swapped between the two
    // factories.
    return createDropOffRepository(zboxManagerProvider.get(), getPhoneNumberProfileProvider.get(), packageDaoProvider.get(), packageMetadataDaoProvider.get(), remoteDataSourceProvider.get());
  }

  public static DropOffZBoxRepositoryContract createDropOffRepository(
      ZboxManager zboxManager, GetPhoneNumberProfile getPhoneNumberProfile, PackageDao packageDao,
      ZBoxV3PackageMetadataDao packageMetadataDao, ZboxRemoteDataSource remoteDataSource) {
    // Throws a NullPointerException if createDropOffRepository returns null.
    return Preconditions.checkNotNullFromProvides(ZboxDataModule.INSTANCE.createDropOffRepository(zboxManager, getPhoneNumberProfile, packageDao, packageMetadataDao, remoteDataSource));
  }
}
