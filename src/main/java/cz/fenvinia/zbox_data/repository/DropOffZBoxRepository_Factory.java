/*
 * Builds a DropOffZBoxRepository each time get() is called. It takes a ZboxManager, a
 * ZBoxV3PackageMetadataDao, a GetPhoneNumberProfile, a PackageDao and a ZboxRemoteDataSource from
 * their providers and hands them to the constructor through the static newInstance.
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
public final class DropOffZBoxRepository_Factory implements Factory<DropOffZBoxRepository> {
  // Each provider is read on every get() call and nothing is cached here, so every new repository
  // receives whatever instance its provider returns at that moment.
  private Provider<ZboxManager> managerProvider;

  private Provider<ZBoxV3PackageMetadataDao> metadataDaoProvider;

  private Provider<GetPhoneNumberProfile> profileProvider;

  private Provider<PackageDao> packageDaoProvider;

  private Provider<ZboxRemoteDataSource> remoteDataSourceProvider;

  public DropOffZBoxRepository_Factory(Provider<ZboxManager> managerProvider,
      Provider<ZBoxV3PackageMetadataDao> metadataDaoProvider,
      Provider<GetPhoneNumberProfile> profileProvider, Provider<PackageDao> packageDaoProvider,
      Provider<ZboxRemoteDataSource> remoteDataSourceProvider) {
    this.managerProvider = managerProvider;
    this.metadataDaoProvider = metadataDaoProvider;
    this.profileProvider = profileProvider;
    this.packageDaoProvider = packageDaoProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  public static DropOffZBoxRepository_Factory create(Provider<ZboxManager> managerProvider,
      Provider<ZBoxV3PackageMetadataDao> metadataDaoProvider,
      Provider<GetPhoneNumberProfile> profileProvider, Provider<PackageDao> packageDaoProvider,
      Provider<ZboxRemoteDataSource> remoteDataSourceProvider) {
    return new DropOffZBoxRepository_Factory(managerProvider, metadataDaoProvider, profileProvider, packageDaoProvider, remoteDataSourceProvider);
  }

  @Override
  public DropOffZBoxRepository get() {
    // The five get() calls run left to right in field order. If any of them throws, no repository
    // is constructed.
    return newInstance(managerProvider.get(), metadataDaoProvider.get(), profileProvider.get(), packageDaoProvider.get(), remoteDataSourceProvider.get());
  }

  // Static, so code that already holds all five dependencies can build a repository without going
  // through the providers.
  public static DropOffZBoxRepository newInstance(ZboxManager manager,
      ZBoxV3PackageMetadataDao metadataDao, GetPhoneNumberProfile profile, PackageDao packageDao,
      ZboxRemoteDataSource remoteDataSource) {
    return new DropOffZBoxRepository(manager, metadataDao, profile, packageDao, remoteDataSource);
  }
}
