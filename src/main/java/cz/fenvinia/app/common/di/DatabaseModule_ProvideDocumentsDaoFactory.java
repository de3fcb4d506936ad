/*
 * Dagger factory that provides a DocumentsDao by handing a SyralinDatabase to
 * DatabaseModule.provideDocumentsDao. The qualifier metadata is empty, so the database is the
 * unqualified binding. Each get queries the database provider and passes the value to the static
 * method, which verifies the DAO is non-null; nothing is cached here.
 */
package cz.fenvinia.app.common.di;

import cz.fenvinia.app.common.db.SyralinDatabase;
import cz.fenvinia.profile_data.db.dao.DocumentsDao;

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
public final class DatabaseModule_ProvideDocumentsDaoFactory implements Factory<DocumentsDao> {
  private DatabaseModule module;

  // Consulted on every call; the factory holds no database instance of its own.
  private Provider<SyralinDatabase> databaseProvider;

  public DatabaseModule_ProvideDocumentsDaoFactory(DatabaseModule module, Provider<SyralinDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static DatabaseModule_ProvideDocumentsDaoFactory create(DatabaseModule module, Provider<SyralinDatabase> databaseProvider) {
    return new DatabaseModule_ProvideDocumentsDaoFactory(module, databaseProvider);
  }

  @Override
  public DocumentsDao get() {
    // The database is obtained first, so an exception from its provider prevents the module call
    // entirely.
    return provideDocumentsDao(module, databaseProvider.get());
  }

  // The DAO comes from whatever SyralinDatabase is passed in. The module's result passes through
  // Preconditions.d.
  public static DocumentsDao provideDocumentsDao(DatabaseModule instance, SyralinDatabase database) {
    // Throws NullPointerException if the module hands back null, so injection never yields a null
    // DocumentsDao.
    return Preconditions.checkNotNullFromProvides(instance.provideDocumentsDao(database));
  }
}
