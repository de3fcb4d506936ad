/*
 * Produces a PackageRepository from six providers: two packages APIs, a package DAO, AppExecutors,
 * Moshi and a ZBox package metadata DAO. Their results are passed to the module's
 * providePackageRepository. The instance method get() resolves the providers, while the static
 * providePackageRepository does the module call and the null check, so it can be used with
 * ready-made values. Singleton scope is declared only through metadata, and the factory itself
 * builds a new repository on every get().
 */
package cz.fenvinia.app.common.di;

import com.squareup.moshi.Moshi;

import cz.fenvinia.app.common.helper.AppExecutors;
import cz.fenvinia.app.packages.api.PackagesApi;
import cz.fenvinia.app.packages.dao.PackageDao;
import cz.fenvinia.app.packages.repository.PackageRepository;
import cz.fenvinia.app.zbox.dao.ZBoxPackageMetadataDao;
import cz.fenvinia.data.data_source.remote.PackagesApiNew;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvidePackageRepositoryFactory implements Factory<PackageRepository> {
  /**
   * The module whose providePackageRepository actually constructs the repository; it is kept so
   * that get() can call it each time.
   */
  private RepositoryModule module;

  private Provider<PackagesApi> packagesApiProvider;

  private Provider<PackagesApiNew> packagesApiNewProvider;

  private Provider<PackageDao> packageDaoProvider;

  private Provider<AppExecutors> appExecutorsProvider;

  private Provider<Moshi> moshiProvider;

  private Provider<ZBoxPackageMetadataDao> zBoxPackageMetadataDaoProvider;

  /**
   * Only keeps references; no provider is called here, so nothing is created until get().
   */
  public RepositoryModule_ProvidePackageRepositoryFactory(RepositoryModule module, Provider<PackagesApi> packagesApiProvider, Provider<PackagesApiNew> packagesApiNewProvider, Provider<PackageDao> packageDaoProvider, Provider<AppExecutors> appExecutorsProvider, Provider<Moshi> moshiProvider, Provider<ZBoxPackageMetadataDao> zBoxPackageMetadataDaoProvider) {
    this.module = module;
    this.packagesApiProvider = packagesApiProvider;
    this.packagesApiNewProvider = packagesApiNewProvider;
    this.packageDaoProvider = packageDaoProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.moshiProvider = moshiProvider;
    this.zBoxPackageMetadataDaoProvider = zBoxPackageMetadataDaoProvider;
  }

  public static RepositoryModule_ProvidePackageRepositoryFactory create(RepositoryModule module, Provider<PackagesApi> packagesApiProvider, Provider<PackagesApiNew> packagesApiNewProvider, Provider<PackageDao> packageDaoProvider, Provider<AppExecutors> appExecutorsProvider, Provider<Moshi> moshiProvider, Provider<ZBoxPackageMetadataDao> zBoxPackageMetadataDaoProvider) {
    return new RepositoryModule_ProvidePackageRepositoryFactory(module, packagesApiProvider, packagesApiNewProvider, packageDaoProvider, appExecutorsProvider, moshiProvider, zBoxPackageMetadataDaoProvider);
  }

  @Override
  public PackageRepository get() {
    // Arguments are evaluated left to right, so PackagesApi is fetched first and
    // ZBoxPackageMetadataDao last. Each call to get() asks every provider again.
    return providePackageRepository(module, packagesApiProvider.get(), packagesApiNewProvider.get(), packageDaoProvider.get(), appExecutorsProvider.get(), moshiProvider.get(), zBoxPackageMetadataDaoProvider.get());
  }

  public static PackageRepository providePackageRepository(RepositoryModule module,
      PackagesApi packagesApi, PackagesApiNew packagesApiNew, PackageDao packageDao,
      AppExecutors appExecutors, Moshi moshi, ZBoxPackageMetadataDao zBoxPackageMetadataDao) {
    // Throws NullPointerException if the module returns null, so a null repository never leaves
    // this method.
    return Preconditions.checkNotNullFromProvides(module.providePackageRepository(packagesApi, packagesApiNew, packageDao, appExecutors, moshi, zBoxPackageMetadataDao));
  }
}
