/*
 * Dagger factory that binds the ZBoxOfflineSync interface. get() resolves the package-metadata
 * DAO, the report-error-log DAO, the Apollo client and an error report sender, and
 * ZboxDataModule.INSTANCE.createOfflineSync assembles them into the sync component. The sender is
 * itself a bound interface, so the offline sync depends on whatever ZBoxErrorReportSender binding
 * the graph supplies.
 */
package cz.fenvinia.zbox_data.di;

import com.apollographql.apollo.ApolloClient;

import cz.fenvinia.zbox_data.dao.ZBoxV3PackageMetadataDao;
import cz.fenvinia.zbox_data.dao.ZBoxV3ReportErrorLogEntryDao;
import cz.fenvinia.zbox_domain.data.ZBoxErrorReportSender;
import cz.fenvinia.zbox_domain.data.ZBoxOfflineSync;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ZboxDataModule_CreateOfflineSyncFactory implements Factory<ZBoxOfflineSync> {
  private Provider<ZBoxV3PackageMetadataDao> packageMetadataDaoProvider;

  private Provider<ZBoxV3ReportErrorLogEntryDao> reportErrorLogEntryDaoProvider;

  private Provider<ApolloClient> apolloClientProvider;

  private Provider<ZBoxErrorReportSender> errorReportSenderProvider;

  public ZboxDataModule_CreateOfflineSyncFactory(
      Provider<ZBoxV3PackageMetadataDao> packageMetadataDaoProvider,
      Provider<ZBoxV3ReportErrorLogEntryDao> reportErrorLogEntryDaoProvider,
      Provider<ApolloClient> apolloClientProvider,
      Provider<ZBoxErrorReportSender> errorReportSenderProvider) {
    this.packageMetadataDaoProvider = packageMetadataDaoProvider;
    this.reportErrorLogEntryDaoProvider = reportErrorLogEntryDaoProvider;
    this.apolloClientProvider = apolloClientProvider;
    this.errorReportSenderProvider = errorReportSenderProvider;
  }

  public static ZboxDataModule_CreateOfflineSyncFactory create(
      Provider<ZBoxV3PackageMetadataDao> packageMetadataDaoProvider,
      Provider<ZBoxV3ReportErrorLogEntryDao> reportErrorLogEntryDaoProvider,
      Provider<ApolloClient> apolloClientProvider,
      Provider<ZBoxErrorReportSender> errorReportSenderProvider) {
    return new ZboxDataModule_CreateOfflineSyncFactory(packageMetadataDaoProvider, reportErrorLogEntryDaoProvider, apolloClientProvider, errorReportSenderProvider);
  }

  @Override
  public ZBoxOfflineSync get() {
    // Each get() queries all four providers again, in the order listed.
    return createOfflineSync(packageMetadataDaoProvider.get(), reportErrorLogEntryDaoProvider.get(), apolloClientProvider.get(), errorReportSenderProvider.get());
  }

  public static ZBoxOfflineSync createOfflineSync(
      ZBoxV3PackageMetadataDao packageMetadataDao,
      ZBoxV3ReportErrorLogEntryDao reportErrorLogEntryDao, ApolloClient apolloClient,
      ZBoxErrorReportSender errorReportSender) {
    // A null returned by createOfflineSync is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ZboxDataModule.INSTANCE.createOfflineSync(packageMetadataDao, reportErrorLogEntryDao, apolloClient, errorReportSender));
  }
}
