/*
 * Dagger factory that supplies an ArchiveDao by asking DatabaseModule for it with a
 * SyralinDatabase drawn from the provider. The qualifier metadata is empty, so the database comes
 * from its plain, unqualified binding. get reads the provider on each call and delegates to the
 * static method, which rejects a null DAO; nothing is cached here.
 */
package cz.fenvinia.app.common.di;

import cz.fenvinia.app.common.db.SyralinDatabase;
import cz.fenvinia.app.packages.dao.ArchiveDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideArchiveDaoFactory implements Factory<ArchiveDao> {
  private DatabaseModule module;

  // Read on every get; whether the same database comes back each time depends on how this provider
  // is bound.
  private Provider<SyralinDatabase> databaseProvider;

  public DatabaseModule_ProvideArchiveDaoFactory(DatabaseModule module, Provider<SyralinDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static DatabaseModule_ProvideArchiveDaoFactory create(DatabaseModule module, Provider<SyralinDatabase> databaseProvider) {
    return new DatabaseModule_ProvideArchiveDaoFactory(module, databaseProvider);
  }

  @Override
  public ArchiveDao get() {
    // The database is obtained before the module runs, so a failing database provider stops get
    // before any DAO lookup.
    return provideArchiveDao(module, databaseProvider.get());
  }

  // The DAO comes from whatever SyralinDatabase is passed in. The result passes through
  // Preconditions.d.
  public static ArchiveDao provideArchiveDao(DatabaseModule instance, SyralinDatabase database) {
    // Throws NullPointerException if the module returns null, so ArchiveDao consumers never
    // receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideArchiveDao(database));
  }
}
