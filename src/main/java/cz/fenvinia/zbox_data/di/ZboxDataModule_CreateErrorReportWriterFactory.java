/*
 * Dagger factory for the ZBoxErrorReportWriter interface, built from the report-error-log DAO
 * alone. get() takes the DAO from its provider, and
 * ZboxDataModule.INSTANCE.createErrorReportWriter turns it into the writer.
 */
package cz.fenvinia.zbox_data.di;

import cz.fenvinia.zbox_data.dao.ZBoxV3ReportErrorLogEntryDao;
import cz.fenvinia.zbox_domain.data.ZBoxErrorReportWriter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ZboxDataModule_CreateErrorReportWriterFactory implements Factory<ZBoxErrorReportWriter> {
  private Provider<ZBoxV3ReportErrorLogEntryDao> reportErrorLogEntryDaoProvider;

  public ZboxDataModule_CreateErrorReportWriterFactory(
      Provider<ZBoxV3ReportErrorLogEntryDao> reportErrorLogEntryDaoProvider) {
    this.reportErrorLogEntryDaoProvider = reportErrorLogEntryDaoProvider;
  }

  public static ZboxDataModule_CreateErrorReportWriterFactory create(
      Provider<ZBoxV3ReportErrorLogEntryDao> reportErrorLogEntryDaoProvider) {
    return new ZboxDataModule_CreateErrorReportWriterFactory(reportErrorLogEntryDaoProvider);
  }

  @Override
  public ZBoxErrorReportWriter get() {
    return createErrorReportWriter(reportErrorLogEntryDaoProvider.get());
  }

  public static ZBoxErrorReportWriter createErrorReportWriter(
      ZBoxV3ReportErrorLogEntryDao reportErrorLogEntryDao) {
    // The module's result passes a null check, so a null writer shows up as a NullPointerException
    // here rather than at a later call site.
    return Preconditions.checkNotNullFromProvides(ZboxDataModule.INSTANCE.createErrorReportWriter(reportErrorLogEntryDao));
  }
}
