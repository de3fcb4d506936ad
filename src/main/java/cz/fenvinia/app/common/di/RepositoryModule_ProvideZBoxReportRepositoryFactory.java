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
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideZBoxReportRepositoryFactory implements Factory<ZBoxReportingRepository> {
  private RepositoryModule module;

  private Provider<ZBoxPackageMetadataDao> zBoxPackageMetadataDaoProvider;

  private Provider<ZBoxReportErrorLogEntryDao> zBoxReportErrorLogEntryDaoProvider;

  private Provider<ApolloClient> apolloClientProvider;

  private Provider<AppSettingRepository> appSettingRepositoryProvider;

  @Override
  public ZBoxReportingRepository get() {
    // Each get() resolves all four providers in order and calls the module again, returning a new
    // instance.
    return provideZBoxReportRepository(module, zBoxPackageMetadataDaoProvider.get(), zBoxReportErrorLogEntryDaoProvider.get(), apolloClientProvider.get(), appSettingRepositoryProvider.get());
  }

  public static ZBoxReportingRepository provideZBoxReportRepository(RepositoryModule module,
      ZBoxPackageMetadataDao zBoxPackageMetadataDao,
      ZBoxReportErrorLogEntryDao zBoxReportErrorLogEntryDao, ApolloClient apolloClient,
      AppSettingRepository appSettingRepository) {
    return Preconditions.checkNotNullFromProvides(module.provideZBoxReportingRepository(zBoxPackageMetadataDao, zBoxReportErrorLogEntryDao, apolloClient, appSettingRepository));
  }
}
