/*
 * Builds a PickupZBoxRepository each time get() is called. It takes the same five dependencies as
 * the drop-off factory (manager, metadata DAO, phone-number profile use case, package DAO and
 * remote data source) from their providers and passes them to the constructor via newInstance.
 */
package cz.fenvinia.zbox_data.repository;

import com.syralin.zboxsdk.manager.ZboxManager;

import cz.fenvinia.app.packages.dao.PackageDao;
import cz.fenvinia.profile_domain.use_case.account.GetPhoneNumberProfile;
import cz.fenvinia.zbox_data.dao.ZBoxV3PackageMetadataDao;
import cz.fenvinia.zbox_data.data.ZboxRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PickupZBoxRepository_Factory implements Factory<PickupZBoxRepository> {
  // None of these providers is cached by the factory; each call to get() asks all five again, so
  // sharing or scoping of the instances depends on what each provider returns.
  private Provider<ZboxManager> managerProvider;

  private Provider<ZBoxV3PackageMetadataDao> metadataDaoProvider;

  private Provider<GetPhoneNumberProfile> profileProvider;

  private Provider<PackageDao> packageDaoProvider;

  private Provider<ZboxRemoteDataSource> remoteDataSourceProvider;

  public PickupZBoxRepository_Factory(Provider<ZboxManager> managerProvider,
      Provider<ZBoxV3PackageMetadataDao> metadataDaoProvider,
      Provider<GetPhoneNumberProfile> profileProvider, Provider<PackageDao> packageDaoProvider,
      Provider<ZboxRemoteDataSource> remoteDataSourceProvider) {
    this.managerProvider = managerProvider;
    this.metadataDaoProvider = metadataDaoProvider;
    this.profileProvider = profileProvider;
    this.packageDaoProvider = packageDaoProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  public static PickupZBoxRepository_Factory create(Provider<ZboxManager> managerProvider,
      Provider<ZBoxV3PackageMetadataDao> metadataDaoProvider,
      Provider<GetPhoneNumberProfile> profileProvider, Provider<PackageDao> packageDaoProvider,
      Provider<ZboxRemoteDataSource> remoteDataSourceProvider) {
    return new PickupZBoxRepository_Factory(managerProvider, metadataDaoProvider, profileProvider, packageDaoProvider, remoteDataSourceProvider);
  }

  @Override
  public PickupZBoxRepository get() {
    // Arguments follow the constructor's parameter order. An exception from any provider stops
    // construction before the repository exists.
    return newInstance(managerProvider.get(), metadataDaoProvider.get(), profileProvider.get(), packageDaoProvider.get(), remoteDataSourceProvider.get());
  }

  // Lets a caller holding the dependencies create the repository directly, with no providers
  // involved.
  public static PickupZBoxRepository newInstance(ZboxManager manager,
      ZBoxV3PackageMetadataDao metadataDao, GetPhoneNumberProfile profile, PackageDao packageDao,
      ZboxRemoteDataSource remoteDataSource) {
    return new PickupZBoxRepository(manager, metadataDao, profile, packageDao, remoteDataSource);
  }
}
