/*
 * Dagger factory that supplies a ContactDao from DatabaseModule.provideContactDao, given a
 * SyralinDatabase from an unqualified binding, as the empty qualifier metadata shows. get reads
 * the database provider each time and delegates to the static method, which rejects a null result.
 * The factory keeps no DAO between calls.
 */
package cz.fenvinia.app.common.di;

import cz.fenvinia.app.common.db.SyralinDatabase;
import cz.fenvinia.app.packages.dao.ContactDao;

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
public final class DatabaseModule_ProvideContactDaoFactory implements Factory<ContactDao> {
  private DatabaseModule module;

  // Read anew on every get, so any caching of the database belongs to the provider, not to this
  // factory.
  private Provider<SyralinDatabase> databaseProvider;

  public DatabaseModule_ProvideContactDaoFactory(DatabaseModule module, Provider<SyralinDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static DatabaseModule_ProvideContactDaoFactory create(DatabaseModule module, Provider<SyralinDatabase> databaseProvider) {
    return new DatabaseModule_ProvideContactDaoFactory(module, databaseProvider);
  }

  @Override
  public ContactDao get() {
    // The database is fetched before the module runs, so a provider failure stops the lookup
    // early.
    return provideContactDao(module, databaseProvider.get());
  }

  // The DAO comes from whatever SyralinDatabase is passed in. The result passes through
  // Preconditions.d.
  public static ContactDao provideContactDao(DatabaseModule instance, SyralinDatabase database) {
    // checkNotNullFromProvides throws NullPointerException on a null result, so ContactDao
    // references from here are non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideContactDao(database));
  }
}
