/*
 * Dagger factory that exposes the ZBoxDataCleaner interface rather than a concrete class. get()
 * resolves the package-metadata and report-error-log DAOs and passes them to
 * ZboxDataModule.INSTANCE.createZBoxDataCleaner, then null-checks the result before returning it.
 * The module method alone decides which implementation is returned.
 */
package cz.fenvinia.zbox_data.di;

import cz.fenvinia.zbox_data.dao.ZBoxV3PackageMetadataDao;
import cz.fenvinia.zbox_data.dao.ZBoxV3ReportErrorLogEntryDao;
import cz.fenvinia.zbox_domain.data.ZBoxDataCleaner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ZboxDataModule_CreateZBoxDataCleanerFactory implements Factory<ZBoxDataCleaner> {
  private Provider<ZBoxV3PackageMetadataDao> packageMetadataDaoProvider;

  private Provider<ZBoxV3ReportErrorLogEntryDao> reportErrorLogEntryDaoProvider;

  public ZboxDataModule_CreateZBoxDataCleanerFactory(
      Provider<ZBoxV3PackageMetadataDao> packageMetadataDaoProvider,
      Provider<ZBoxV3ReportErrorLogEntryDao> reportErrorLogEntryDaoProvider) {
    this.packageMetadataDaoProvider = packageMetadataDaoProvider;
    this.reportErrorLogEntryDaoProvider = reportErrorLogEntryDaoProvider;
  }

  public static ZboxDataModule_CreateZBoxDataCleanerFactory create(
      Provider<ZBoxV3PackageMetadataDao> packageMetadataDaoProvider,
      Provider<ZBoxV3ReportErrorLogEntryDao> reportErrorLogEntryDaoProvider) {
    return new ZboxDataModule_CreateZBoxDataCleanerFactory(packageMetadataDaoProvider, reportErrorLogEntryDaoProvider);
  }

  @Override
  public ZBoxDataCleaner get() {
    return createZBoxDataCleaner(packageMetadataDaoProvider.get(), reportErrorLogEntryDaoProvider.get());
  }

  public static ZBoxDataCleaner createZBoxDataCleaner(
      ZBoxV3PackageMetadataDao packageMetadataDao,
      ZBoxV3ReportErrorLogEntryDao reportErrorLogEntryDao) {
    // If the module method returns null, this throws a NullPointerException instead of returning.
    return Preconditions.checkNotNullFromProvides(ZboxDataModule.INSTANCE.createZBoxDataCleaner(packageMetadataDao, reportErrorLogEntryDao));
  }
}
