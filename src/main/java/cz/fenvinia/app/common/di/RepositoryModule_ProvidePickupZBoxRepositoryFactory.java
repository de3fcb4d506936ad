/*
 * Hands the dependency graph a PickupZBoxRepository that RepositoryModule assembles from three
 * DAOs, the PackagesApiNew service, the Apollo GraphQL client, a Context and the app settings.
 * create only stores the module and the seven providers. get pulls a value from each provider and
 * feeds the values to the static providePickupZBoxRepository, whose only work is to call the
 * module and refuse a null result. Adding a dependency means extending the field list, the
 * constructor, create, get and the static helper together, because each passes its arguments on to
 * the next.
 */
package cz.fenvinia.app.common.di;

import android.content.Context;

import com.apollographql.apollo.ApolloClient;

import cz.fenvinia.app.packages.dao.PackageDao;
import cz.fenvinia.app.zbox.dao.ZBoxPackageMetadataDao;
import cz.fenvinia.app.zbox.dao.ZBoxReportErrorLogEntryDao;
import cz.fenvinia.app.zbox.repository.PickupZBoxRepository;
import cz.fenvinia.core.setting.repository.AppSettingRepository;
import cz.fenvinia.data.data_source.remote.PackagesApiNew;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Binds PickupZBoxRepository. It takes the same inputs as the drop-off repository plus
 * ZBoxReportErrorLogEntryDao, which the reporting repository also uses.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class RepositoryModule_ProvidePickupZBoxRepositoryFactory implements Factory<PickupZBoxRepository> {
  private RepositoryModule module;

  /**
   * Among the factories here, PackageDao goes to the pickup and drop-off repositories but not to
   * the reporting one.
   */
  private Provider<PackageDao> packageDaoProvider;

  private Provider<ZBoxPackageMetadataDao> zBoxPackageMetadataDaoProvider;

  /**
   * Among the factories here, the error-log DAO is passed only to this one and to the reporting
   * factory.
   */
  private Provider<ZBoxReportErrorLogEntryDao> zBoxReportErrorLogEntryDaoProvider;

  private Provider<PackagesApiNew> packagesApiNewProvider;

  private Provider<ApolloClient> apolloClientProvider;

  private Provider<Context> contextProvider;

  private Provider<AppSettingRepository> appSettingRepositoryProvider;

  /**
   * Stores the providers without calling them; resolution waits for get.
   */
  public RepositoryModule_ProvidePickupZBoxRepositoryFactory(RepositoryModule module, Provider<PackageDao> packageDaoProvider, Provider<ZBoxPackageMetadataDao> zBoxPackageMetadataDaoProvider, Provider<ZBoxReportErrorLogEntryDao> zBoxReportErrorLogEntryDaoProvider, Provider<PackagesApiNew> packagesApiNewProvider, Provider<ApolloClient> apolloClientProvider, Provider<Context> contextProvider, Provider<AppSettingRepository> appSettingRepositoryProvider) {
    this.module = module;
    this.packageDaoProvider = packageDaoProvider;
    this.zBoxPackageMetadataDaoProvider = zBoxPackageMetadataDaoProvider;
    this.zBoxReportErrorLogEntryDaoProvider = zBoxReportErrorLogEntryDaoProvider;
    this.packagesApiNewProvider = packagesApiNewProvider;
    this.apolloClientProvider = apolloClientProvider;
    this.contextProvider = contextProvider;
    this.appSettingRepositoryProvider = appSettingRepositoryProvider;
  }

  /**
   * Builds a new factory from the same eight arguments the constructor takes, unchanged.
   */
  public static RepositoryModule_ProvidePickupZBoxRepositoryFactory create(RepositoryModule module, Provider<PackageDao> packageDaoProvider, Provider<ZBoxPackageMetadataDao> zBoxPackageMetadataDaoProvider, Provider<ZBoxReportErrorLogEntryDao> zBoxReportErrorLogEntryDaoProvider, Provider<PackagesApiNew> packagesApiNewProvider, Provider<ApolloClient> apolloClientProvider, Provider<Context> contextProvider, Provider<AppSettingRepository> appSettingRepositoryProvider) {
    return new RepositoryModule_ProvidePickupZBoxRepositoryFactory(module, packageDaoProvider, zBoxPackageMetadataDaoProvider, zBoxReportErrorLogEntryDaoProvider, packagesApiNewProvider, apolloClientProvider, contextProvider, appSettingRepositoryProvider);
  }

  @Override
  public PickupZBoxRepository get() {
    // All seven providers are called on each get(), left to right, and a new repository is built
    // every time. Nothing is cached here.
    return providePickupZBoxRepository(module, packageDaoProvider.get(), zBoxPackageMetadataDaoProvider.get(), zBoxReportErrorLogEntryDaoProvider.get(), packagesApiNewProvider.get(), apolloClientProvider.get(), contextProvider.get(), appSettingRepositoryProvider.get());
  }

  /**
   * Every parameter has a distinct type, so a wrong argument order fails to compile.
   */
  public static PickupZBoxRepository providePickupZBoxRepository(RepositoryModule module,
      PackageDao packageDao, ZBoxPackageMetadataDao zBoxPackageMetadataDao,
      ZBoxReportErrorLogEntryDao zBoxReportErrorLogEntryDao, PackagesApiNew packagesApiNew,
      ApolloClient apolloClient, Context context, AppSettingRepository appSettingRepository) {
    // A null from the module is turned into a NullPointerException here rather than reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(module.providePickupZBoxRepository(packageDao, zBoxPackageMetadataDao, zBoxReportErrorLogEntryDao, packagesApiNew, apolloClient, context, appSettingRepository));
  }
}
