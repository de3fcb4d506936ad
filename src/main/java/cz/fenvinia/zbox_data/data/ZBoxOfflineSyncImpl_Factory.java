/*
 * Dagger factory for ZBoxOfflineSyncImpl, which needs both ZBox DAOs, the Apollo client and a
 * ZBoxErrorReportSender. get() asks the four providers in argument order, metadata DAO first and
 * error sender last. newInstance then calls the constructor, so every call yields a separate sync
 * object that shares whatever DAO and client instances the providers return.
 */
package cz.fenvinia.zbox_data.data;

import com.apollographql.apollo.ApolloClient;

import cz.fenvinia.zbox_data.dao.ZBoxV3PackageMetadataDao;
import cz.fenvinia.zbox_data.dao.ZBoxV3ReportErrorLogEntryDao;
import cz.fenvinia.zbox_domain.data.ZBoxErrorReportSender;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ZBoxOfflineSyncImpl_Factory implements Factory<ZBoxOfflineSyncImpl> {
  private Provider<ZBoxV3PackageMetadataDao> packageMetadataDaoProvider;

  private Provider<ZBoxV3ReportErrorLogEntryDao> reportErrorLogEntryDaoProvider;

  private Provider<ApolloClient> apolloClientProvider;

  private Provider<ZBoxErrorReportSender> errorReportSenderProvider;

  public ZBoxOfflineSyncImpl_Factory(Provider<ZBoxV3PackageMetadataDao> packageMetadataDaoProvider,
      Provider<ZBoxV3ReportErrorLogEntryDao> reportErrorLogEntryDaoProvider,
      Provider<ApolloClient> apolloClientProvider,
      Provider<ZBoxErrorReportSender> errorReportSenderProvider) {
    this.packageMetadataDaoProvider = packageMetadataDaoProvider;
    this.reportErrorLogEntryDaoProvider = reportErrorLogEntryDaoProvider;
    this.apolloClientProvider = apolloClientProvider;
    this.errorReportSenderProvider = errorReportSenderProvider;
  }

  public static ZBoxOfflineSyncImpl_Factory create(
      Provider<ZBoxV3PackageMetadataDao> packageMetadataDaoProvider,
      Provider<ZBoxV3ReportErrorLogEntryDao> reportErrorLogEntryDaoProvider,
      Provider<ApolloClient> apolloClientProvider,
      Provider<ZBoxErrorReportSender> errorReportSenderProvider) {
    return new ZBoxOfflineSyncImpl_Factory(packageMetadataDaoProvider, reportErrorLogEntryDaoProvider, apolloClientProvider, errorReportSenderProvider);
  }

  @Override
  public ZBoxOfflineSyncImpl get() {
    return newInstance(packageMetadataDaoProvider.get(), reportErrorLogEntryDaoProvider.get(), apolloClientProvider.get(), errorReportSenderProvider.get());
  }

  /**
   * Argument order must match the ZBoxOfflineSyncImpl constructor: metadata DAO, error-log DAO,
   * client, sender.
   */
  public static ZBoxOfflineSyncImpl newInstance(ZBoxV3PackageMetadataDao packageMetadataDao,
      ZBoxV3ReportErrorLogEntryDao reportErrorLogEntryDao, ApolloClient apolloClient,
      ZBoxErrorReportSender errorReportSender) {
    return new ZBoxOfflineSyncImpl(packageMetadataDao, reportErrorLogEntryDao, apolloClient, errorReportSender);
  }
}
