/*
 * Supplies the ZBoxV3ReportErrorLogEntryDao from SyralinDatabase. get() resolves the database and
 * calls the static method with the stored ZboxModule instance. That method asks the module for the
 * DAO and routes the result through Preconditions.d.
 */
package cz.fenvinia.app.zbox.di;

import cz.fenvinia.app.common.db.SyralinDatabase;
import cz.fenvinia.zbox_data.dao.ZBoxV3ReportErrorLogEntryDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ZboxModule_ProvideV3ReportErrorLogEntryDaoFactory implements Factory<ZBoxV3ReportErrorLogEntryDao> {
  /**
   * An instance of ZboxModule is needed because provideV3ReportErrorLogEntryDao is called on it,
   * unlike modules reached through INSTANCE.
   */
  private final ZboxModule module;

  private final Provider<SyralinDatabase> databaseProvider;

  public ZboxModule_ProvideV3ReportErrorLogEntryDaoFactory(ZboxModule module,
      Provider<SyralinDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ZBoxV3ReportErrorLogEntryDao get() {
    return provideV3ReportErrorLogEntryDao(module, databaseProvider.get());
  }

  /**
   * Both arguments must be ready before the call; the module produces the DAO first and
   * Preconditions.d receives it second.
   */
  public static ZBoxV3ReportErrorLogEntryDao provideV3ReportErrorLogEntryDao(ZboxModule module,
      SyralinDatabase database) {
    return Preconditions.checkNotNullFromProvides(module.provideV3ReportErrorLogEntryDao(database));
  }
}
