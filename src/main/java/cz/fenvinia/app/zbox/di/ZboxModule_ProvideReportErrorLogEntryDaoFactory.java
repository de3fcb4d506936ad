/*
 * Produces the ZBox report error log DAO by asking a ZboxModule instance to build it from the
 * database. The factory keeps the module and a database provider. get resolves the database and
 * calls the static helper, which delegates to the module's provides method.
 */
package cz.fenvinia.app.zbox.di;

import cz.fenvinia.app.common.db.SyralinDatabase;
import cz.fenvinia.app.zbox.dao.ZBoxReportErrorLogEntryDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ZboxModule_ProvideReportErrorLogEntryDaoFactory implements Factory<ZBoxReportErrorLogEntryDao> {
  private ZboxModule module;

  private Provider<SyralinDatabase> databaseProvider;

  public ZboxModule_ProvideReportErrorLogEntryDaoFactory(ZboxModule module, Provider<SyralinDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static ZboxModule_ProvideReportErrorLogEntryDaoFactory create(ZboxModule module, Provider<SyralinDatabase> databaseProvider) {
    return new ZboxModule_ProvideReportErrorLogEntryDaoFactory(module, databaseProvider);
  }

  @Override
  public ZBoxReportErrorLogEntryDao get() {
    // A database is pulled from the provider on each call, so repeated get calls invoke the module
    // method again.
    return provideReportErrorLogEntryDao(module, databaseProvider.get());
  }

  public static ZBoxReportErrorLogEntryDao provideReportErrorLogEntryDao(ZboxModule instance,
      SyralinDatabase database) {
    // checkNotNullFromProvides throws if the module method returns null, so a null DAO fails here
    // instead of at its first use.
    return Preconditions.checkNotNullFromProvides(instance.provideReportErrorLogEntryDao(database));
  }
}
