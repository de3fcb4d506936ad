/*
 * Dagger factory for DocumentVersionDao that depends on nothing but DatabaseModule. get() goes
 * straight to the static provideDocumentVersionDao, which calls the module's no-argument method
 * and rejects a null result.
 */
package cz.fenvinia.app.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The document versions store (in memory: no Room database names its table).
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideDocumentVersionDaoFactory implements Factory<cz.fenvinia.app.dashboard.dao.DocumentVersionDao> {
  private final DatabaseModule module;


  public DatabaseModule_ProvideDocumentVersionDaoFactory(DatabaseModule module) {
    this.module = module;
  }

  /**
   * Calls the module on every invocation. The Singleton named in the scope metadata is not
   * enforced here, so any single-instance caching must come from whatever wraps this factory.
   */
  @Override
  public cz.fenvinia.app.dashboard.dao.DocumentVersionDao get() {
    return provideDocumentVersionDao(module);
  }

  public static DatabaseModule_ProvideDocumentVersionDaoFactory create(DatabaseModule module) {
    return new DatabaseModule_ProvideDocumentVersionDaoFactory(module);
  }

  public static cz.fenvinia.app.dashboard.dao.DocumentVersionDao provideDocumentVersionDao(DatabaseModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDocumentVersionDao());
  }
}
