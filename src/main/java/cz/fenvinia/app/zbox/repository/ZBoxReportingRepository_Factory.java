/*
 * Builds ZBoxReportingRepository instances from four dependencies: the ZBox package metadata DAO,
 * the report error log DAO, the Apollo GraphQL client and the app setting repository. The
 * constructor stores one provider for each. get resolves them in that order and passes them to
 * newInstance, which calls the repository constructor. The class has no static create method.
 */
package cz.fenvinia.app.zbox.repository;

import com.apollographql.apollo.ApolloClient;

import cz.fenvinia.app.zbox.dao.ZBoxPackageMetadataDao;
import cz.fenvinia.app.zbox.dao.ZBoxReportErrorLogEntryDao;
import cz.fenvinia.core.setting.repository.AppSettingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ZBoxReportingRepository_Factory implements Factory<ZBoxReportingRepository> {
  private Provider<ZBoxPackageMetadataDao> metadataDaoProvider;

  private Provider<ZBoxReportErrorLogEntryDao> errorLogDaoProvider;

  private Provider<ApolloClient> clientProvider;

  private Provider<AppSettingRepository> settingRepositoryProvider;

  public ZBoxReportingRepository_Factory(Provider<ZBoxPackageMetadataDao> metadataDaoProvider,
      Provider<ZBoxReportErrorLogEntryDao> errorLogDaoProvider,
      Provider<ApolloClient> clientProvider,
      Provider<AppSettingRepository> settingRepositoryProvider) {
    this.metadataDaoProvider = metadataDaoProvider;
    this.errorLogDaoProvider = errorLogDaoProvider;
    this.clientProvider = clientProvider;
    this.settingRepositoryProvider = settingRepositoryProvider;
  }

  @Override
  public ZBoxReportingRepository get() {
    // Each call resolves all four providers and builds a new repository; whether the DAOs and the
    // client are shared across repositories depends on their providers' scopes.
    return newInstance(metadataDaoProvider.get(), errorLogDaoProvider.get(), clientProvider.get(), settingRepositoryProvider.get());
  }

  /**
   * Takes the same four arguments directly, for callers that already hold them.
   */
  public static ZBoxReportingRepository newInstance(ZBoxPackageMetadataDao metadataDao,
      ZBoxReportErrorLogEntryDao errorLogDao, ApolloClient client,
      AppSettingRepository settingRepository) {
    return new ZBoxReportingRepository(metadataDao, errorLogDao, client, settingRepository);
  }
}
