/*
 * Supplies MapHistoryEntityDao objects to Dagger by delegating to DatabaseModule. The constructor
 * or create() stores the module and a SyralinDatabase provider. get() resolves the database and
 * hands both to the static helper, which calls the module and checks the result.
 */
package cz.fenvinia.app.common.di;

import cz.fenvinia.app.common.db.SyralinDatabase;
import cz.fenvinia.app.map.dao.MapHistoryEntityDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideMapHistoryEntityDaoFactory implements Factory<MapHistoryEntityDao> {
  private DatabaseModule module;

  private Provider<SyralinDatabase> databaseProvider;

  public DatabaseModule_ProvideMapHistoryEntityDaoFactory(DatabaseModule module,
      Provider<SyralinDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static DatabaseModule_ProvideMapHistoryEntityDaoFactory create(DatabaseModule module, Provider<SyralinDatabase> databaseProvider) {
    return new DatabaseModule_ProvideMapHistoryEntityDaoFactory(module, databaseProvider);
  }

  @Override
  public MapHistoryEntityDao get() {
    // The database is fetched from its provider on every call and nothing is cached here, so each
    // get() reaches the module again.
    return provideMapHistoryEntityDao(module, databaseProvider.get());
  }

  public static MapHistoryEntityDao provideMapHistoryEntityDao(DatabaseModule instance,
      SyralinDatabase database) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // DAO never leaves this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideMapHistoryEntityDao(database));
  }
}
