/*
 * Builds PackageRepository objects from PackagesApi, PackagesApiNew, AppExecutors, a PackageDao, a
 * Moshi instance and a ZBoxPackageMetadataDao. create only stores the six providers. get resolves
 * them all on every call and hands them to newInstance, which calls the constructor. The scope
 * metadata is empty, meaning no scope, so each get yields a new repository.
 */
package cz.fenvinia.app.packages.repository;

import com.squareup.moshi.Moshi;

import cz.fenvinia.app.common.helper.AppExecutors;
import cz.fenvinia.app.packages.api.PackagesApi;
import cz.fenvinia.app.packages.dao.PackageDao;
import cz.fenvinia.app.zbox.dao.ZBoxPackageMetadataDao;
import cz.fenvinia.data.data_source.remote.PackagesApiNew;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PackageRepository_Factory implements Factory<PackageRepository> {
  private Provider<PackagesApi> packagesApiProvider;

  private Provider<PackagesApiNew> packagesApiNewProvider;

  private Provider<AppExecutors> executorsProvider;

  private Provider<PackageDao> packageDaoProvider;

  private Provider<Moshi> moshiProvider;

  /**
   * Resolved last, matching the constructor's final parameter.
   */
  private Provider<ZBoxPackageMetadataDao> zBoxDaoProvider;

  public PackageRepository_Factory(Provider<PackagesApi> packagesApiProvider,
      Provider<PackagesApiNew> packagesApiNewProvider, Provider<AppExecutors> executorsProvider,
      Provider<PackageDao> packageDaoProvider, Provider<Moshi> moshiProvider,
      Provider<ZBoxPackageMetadataDao> zBoxDaoProvider) {
    this.packagesApiProvider = packagesApiProvider;
    this.packagesApiNewProvider = packagesApiNewProvider;
    this.executorsProvider = executorsProvider;
    this.packageDaoProvider = packageDaoProvider;
    this.moshiProvider = moshiProvider;
    this.zBoxDaoProvider = zBoxDaoProvider;
  }

  /**
   * Static entry that wraps the providers without resolving any of them. Callers that already hold
   * the dependencies use newInstance instead.
   */
  public static PackageRepository_Factory create(Provider<PackagesApi> packagesApiProvider,
      Provider<PackagesApiNew> packagesApiNewProvider, Provider<AppExecutors> executorsProvider,
      Provider<PackageDao> packageDaoProvider, Provider<Moshi> moshiProvider,
      Provider<ZBoxPackageMetadataDao> zBoxDaoProvider) {
    return new PackageRepository_Factory(packagesApiProvider, packagesApiNewProvider, executorsProvider, packageDaoProvider, moshiProvider, zBoxDaoProvider);
  }

  @Override
  public PackageRepository get() {
    // This order must follow the constructor: PackagesApi, PackagesApiNew, executors, the package
    // DAO, Moshi, then the ZBox DAO.
    return newInstance(packagesApiProvider.get(), packagesApiNewProvider.get(), executorsProvider.get(), packageDaoProvider.get(), moshiProvider.get(), zBoxDaoProvider.get());
  }

  /**
   * Both API types are passed side by side, so the repository receives both of them on every
   * construction.
   */
  public static PackageRepository newInstance(PackagesApi packagesApi,
      PackagesApiNew packagesApiNew, AppExecutors executors, PackageDao packageDao, Moshi moshi,
      ZBoxPackageMetadataDao zBoxDao) {
    return new PackageRepository(packagesApi, packagesApiNew, executors, packageDao, moshi, zBoxDao);
  }
}
