/*
 * Hands the dependency graph a DropOffZBoxRepository that RepositoryModule assembles from package
 * storage (PackageDao, ZBoxPackageMetadataDao), two remote clients (PackagesApiNew and an Apollo
 * GraphQL client), a Context and the app settings. create records the module and the six providers
 * without resolving them. get then pulls a value from each provider and routes the values through
 * the static provideDropOffZBoxRepository, which calls the module and null-checks its result. The
 * factory holds no repository, so every get call hands back whatever the module method returns on
 * that call.
 */
package cz.fenvinia.app.common.di;

import android.content.Context;

import com.apollographql.apollo.ApolloClient;

import cz.fenvinia.app.packages.dao.PackageDao;
import cz.fenvinia.app.zbox.dao.ZBoxPackageMetadataDao;
import cz.fenvinia.app.zbox.repository.DropOffZBoxRepository;
import cz.fenvinia.core.setting.repository.AppSettingRepository;
import cz.fenvinia.data.data_source.remote.PackagesApiNew;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Binds DropOffZBoxRepository from two DAOs, PackagesApiNew, the ApolloClient, a Context and app
 * settings. All six are resolved again on every get().
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class RepositoryModule_ProvideDropOffZBoxRepositoryFactory implements Factory<DropOffZBoxRepository> {
  /**
   * The module instance whose provideDropOffZBoxRepository does the actual construction; if it is
   * null, get fails with NullPointerException at the module call, after every provider has already
   * been resolved.
   */
  private RepositoryModule module;

  private Provider<PackageDao> packageDaoProvider;

  private Provider<ZBoxPackageMetadataDao> zBoxPackageMetadataDaoProvider;

  private Provider<PackagesApiNew> packagesApiNewProvider;

  private Provider<ApolloClient> apolloClientProvider;

  private Provider<Context> contextProvider;

  private Provider<AppSettingRepository> appSettingRepositoryProvider;

  public RepositoryModule_ProvideDropOffZBoxRepositoryFactory(RepositoryModule module, Provider<PackageDao> packageDaoProvider, Provider<ZBoxPackageMetadataDao> zBoxPackageMetadataDaoProvider, Provider<PackagesApiNew> packagesApiNewProvider, Provider<ApolloClient> apolloClientProvider, Provider<Context> contextProvider, Provider<AppSettingRepository> appSettingRepositoryProvider) {
    this.module = module;
    this.packageDaoProvider = packageDaoProvider;
    this.zBoxPackageMetadataDaoProvider = zBoxPackageMetadataDaoProvider;
    this.packagesApiNewProvider = packagesApiNewProvider;
    this.apolloClientProvider = apolloClientProvider;
    this.contextProvider = contextProvider;
    this.appSettingRepositoryProvider = appSettingRepositoryProvider;
  }

  /**
   * Stores the arguments as given; no provider is touched and nothing is null-checked here, so a
   * null provider only shows up as a NullPointerException on the first get.
   */
  public static RepositoryModule_ProvideDropOffZBoxRepositoryFactory create(RepositoryModule module, Provider<PackageDao> packageDaoProvider, Provider<ZBoxPackageMetadataDao> zBoxPackageMetadataDaoProvider, Provider<PackagesApiNew> packagesApiNewProvider, Provider<ApolloClient> apolloClientProvider, Provider<Context> contextProvider, Provider<AppSettingRepository> appSettingRepositoryProvider) {
    return new RepositoryModule_ProvideDropOffZBoxRepositoryFactory(module, packageDaoProvider, zBoxPackageMetadataDaoProvider, packagesApiNewProvider, apolloClientProvider, contextProvider, appSettingRepositoryProvider);
  }

  @Override
  public DropOffZBoxRepository get() {
    // Arguments are evaluated left to right, so the DAO providers run before the network, Context
    // and settings providers.
    return provideDropOffZBoxRepository(module, packageDaoProvider.get(), zBoxPackageMetadataDaoProvider.get(), packagesApiNewProvider.get(), apolloClientProvider.get(), contextProvider.get(), appSettingRepositoryProvider.get());
  }

  /**
   * Static entry point whose parameters match the module method's order one to one.
   */
  public static DropOffZBoxRepository provideDropOffZBoxRepository(RepositoryModule module,
      PackageDao packageDao, ZBoxPackageMetadataDao zBoxPackageMetadataDao,
      PackagesApiNew packagesApiNew, ApolloClient apolloClient, Context context,
      AppSettingRepository appSettingRepository) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException instead of
    // letting a null repository be injected; a non-null result passes through unchanged.
    return Preconditions.checkNotNullFromProvides(module.provideDropOffZBoxRepository(packageDao, zBoxPackageMetadataDao, packagesApiNew, apolloClient, context, appSettingRepository));
  }
}
