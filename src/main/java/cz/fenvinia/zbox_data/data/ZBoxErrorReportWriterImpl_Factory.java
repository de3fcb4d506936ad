/*
 * Dagger factory for ZBoxErrorReportWriterImpl, whose only dependency is the report-error-log DAO.
 * get() fetches that DAO from its provider, and newInstance constructs a fresh writer around it.
 */
package cz.fenvinia.zbox_data.data;

import cz.fenvinia.zbox_data.dao.ZBoxV3ReportErrorLogEntryDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ZBoxErrorReportWriterImpl_Factory implements Factory<ZBoxErrorReportWriterImpl> {
  private Provider<ZBoxV3ReportErrorLogEntryDao> reportErrorLogEntryDaoProvider;

  public ZBoxErrorReportWriterImpl_Factory(
      Provider<ZBoxV3ReportErrorLogEntryDao> reportErrorLogEntryDaoProvider) {
    this.reportErrorLogEntryDaoProvider = reportErrorLogEntryDaoProvider;
  }

  public static ZBoxErrorReportWriterImpl_Factory create(
      Provider<ZBoxV3ReportErrorLogEntryDao> reportErrorLogEntryDaoProvider) {
    return new ZBoxErrorReportWriterImpl_Factory(reportErrorLogEntryDaoProvider);
  }

  @Override
  public ZBoxErrorReportWriterImpl get() {
    return newInstance(reportErrorLogEntryDaoProvider.get());
  }

  /**
   * No null check is made here, so the argument reaches the constructor exactly as given.
   */
  public static ZBoxErrorReportWriterImpl newInstance(
      ZBoxV3ReportErrorLogEntryDao reportErrorLogEntryDao) {
    return new ZBoxErrorReportWriterImpl(reportErrorLogEntryDao);
  }
}
