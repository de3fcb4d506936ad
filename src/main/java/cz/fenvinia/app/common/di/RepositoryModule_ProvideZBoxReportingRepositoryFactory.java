/*
 * Supplies a ZBoxReportingRepository, which RepositoryModule constructs from the ZBox package
 * metadata DAO, the error-log DAO, the Apollo GraphQL client and the app settings. create records
 * the module and the four providers. get resolves the providers left to right and passes their
 * values to the static provideZBoxReportingRepository, which calls the module and turns a null
 * result into a NullPointerException. The class's qualifier metadata is empty, so none of these
 * dependencies is qualified.
 */
package cz.fenvinia.app.common.di;

import com.apollographql.apollo.ApolloClient;

import cz.fenvinia.app.zbox.dao.ZBoxPackageMetadataDao;
import cz.fenvinia.app.zbox.dao.ZBoxReportErrorLogEntryDao;
import cz.fenvinia.app.zbox.repository.ZBoxReportingRepository;
import cz.fenvinia.core.setting.repository.AppSettingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Binds ZBoxReportingRepository from the metadata and error-log DAOs, the ApolloClient and app
 * settings. Unlike the pickup one, it needs no Context or PackageDao.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideZBoxReportingRepositoryFactory implements Factory<ZBoxReportingRepository> {
  private RepositoryModule module;

  private Provider<ZBoxPackageMetadataDao> zBoxPackageMetadataDaoProvider;

  /**
   * The drop-off factory does not receive this error-log DAO; here it is passed together with the
   * metadata DAO.
   */
  private Provider<ZBoxReportErrorLogEntryDao> zBoxReportErrorLogEntryDaoProvider;

  private Provider<ApolloClient> apolloClientProvider;

  private Provider<AppSettingRepository> appSettingRepositoryProvider;

  /**
   * Stores references only; any provider failure appears on the first get, not here.
   */
  public RepositoryModule_ProvideZBoxReportingRepositoryFactory(RepositoryModule module, Provider<ZBoxPackageMetadataDao> zBoxPackageMetadataDaoProvider, Provider<ZBoxReportErrorLogEntryDao> zBoxReportErrorLogEntryDaoProvider, Provider<ApolloClient> apolloClientProvider, Provider<AppSettingRepository> appSettingRepositoryProvider) {
    this.module = module;
    this.zBoxPackageMetadataDaoProvider = zBoxPackageMetadataDaoProvider;
    this.zBoxReportErrorLogEntryDaoProvider = zBoxReportErrorLogEntryDaoProvider;
    this.apolloClientProvider = apolloClientProvider;
    this.appSettingRepositoryProvider = appSettingRepositoryProvider;
  }

  /**
   * Returns a new factory wrapping the same five arguments, with nothing resolved.
   */
  public static RepositoryModule_ProvideZBoxReportingRepositoryFactory create(RepositoryModule module, Provider<ZBoxPackageMetadataDao> zBoxPackageMetadataDaoProvider, Provider<ZBoxReportErrorLogEntryDao> zBoxReportErrorLogEntryDaoProvider, Provider<ApolloClient> apolloClientProvider, Provider<AppSettingRepository> appSettingRepositoryProvider) {
    return new RepositoryModule_ProvideZBoxReportingRepositoryFactory(module, zBoxPackageMetadataDaoProvider, zBoxReportErrorLogEntryDaoProvider, apolloClientProvider, appSettingRepositoryProvider);
  }

  @Override
  public ZBoxReportingRepository get() {
    // Each get() resolves all four providers in order and calls the module again, returning a new
    // instance.
    return provideZBoxReportingRepository(module, zBoxPackageMetadataDaoProvider.get(), zBoxReportErrorLogEntryDaoProvider.get(), apolloClientProvider.get(), appSettingRepositoryProvider.get());
  }

  /**
   * Direct callers that already hold all four values can skip the providers.
   */
  public static ZBoxReportingRepository provideZBoxReportingRepository(RepositoryModule module,
      ZBoxPackageMetadataDao zBoxPackageMetadataDao,
      ZBoxReportErrorLogEntryDao zBoxReportErrorLogEntryDao, ApolloClient apolloClient,
      AppSettingRepository appSettingRepository) {
    // If the module returns null, NullPointerException is thrown here, so no null repository is
    // ever returned.
    return Preconditions.checkNotNullFromProvides(module.provideZBoxReportingRepository(zBoxPackageMetadataDao, zBoxReportErrorLogEntryDao, apolloClient, appSettingRepository));
  }
}
