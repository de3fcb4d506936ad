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
public final class ZboxModule_ProvideZBoxReportErrorLogEntryDaoFactory implements Factory<ZBoxReportErrorLogEntryDao> {
  private ZboxModule module;

  private Provider<SyralinDatabase> databaseProvider;

  @Override
  public ZBoxReportErrorLogEntryDao get() {
    return provideZBoxReportErrorLogEntryDao(module, databaseProvider.get());
  }

  public static ZBoxReportErrorLogEntryDao provideZBoxReportErrorLogEntryDao(ZboxModule instance,
      SyralinDatabase database) {
    // Delegates to provideReportErrorLogEntryDao, and the module's result passes through
    // Preconditions.d before callers see it.
    return Preconditions.checkNotNullFromProvides(instance.provideReportErrorLogEntryDao(database));
  }
}
