/*
 * Dagger factory that builds a ZBoxDataCleanerImpl from a package-metadata DAO and a
 * report-error-log DAO. get() pulls one instance from each provider and hands both to newInstance.
 * newInstance calls the constructor directly, so every get() yields a new cleaner object.
 */
package cz.fenvinia.zbox_data.data;

import cz.fenvinia.zbox_data.dao.ZBoxV3PackageMetadataDao;
import cz.fenvinia.zbox_data.dao.ZBoxV3ReportErrorLogEntryDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ZBoxDataCleanerImpl_Factory implements Factory<ZBoxDataCleanerImpl> {
  private Provider<ZBoxV3PackageMetadataDao> packageMetadataDaoProvider;

  private Provider<ZBoxV3ReportErrorLogEntryDao> reportErrorLogEntryDaoProvider;

  public ZBoxDataCleanerImpl_Factory(Provider<ZBoxV3PackageMetadataDao> packageMetadataDaoProvider,
      Provider<ZBoxV3ReportErrorLogEntryDao> reportErrorLogEntryDaoProvider) {
    this.packageMetadataDaoProvider = packageMetadataDaoProvider;
    this.reportErrorLogEntryDaoProvider = reportErrorLogEntryDaoProvider;
  }

  public static ZBoxDataCleanerImpl_Factory create(
      Provider<ZBoxV3PackageMetadataDao> packageMetadataDaoProvider,
      Provider<ZBoxV3ReportErrorLogEntryDao> reportErrorLogEntryDaoProvider) {
    return new ZBoxDataCleanerImpl_Factory(packageMetadataDaoProvider, reportErrorLogEntryDaoProvider);
  }

  @Override
  public ZBoxDataCleanerImpl get() {
    return newInstance(packageMetadataDaoProvider.get(), reportErrorLogEntryDaoProvider.get());
  }

  /**
   * Builds the cleaner from DAOs that are already resolved, without going through the providers.
   */
  public static ZBoxDataCleanerImpl newInstance(
      ZBoxV3PackageMetadataDao packageMetadataDao,
      ZBoxV3ReportErrorLogEntryDao reportErrorLogEntryDao) {
    return new ZBoxDataCleanerImpl(packageMetadataDao, reportErrorLogEntryDao);
  }
}
