/*
 * Dagger factory for SyralinDatabase: get() takes the Context from contextProvider, then the
 * static provideSyralinDatabase asks DatabaseModule to build the database from it and rejects a
 * null. The Singleton in the scope metadata holds only if a caller wraps this factory, since every
 * direct get() reaches the module again.
 */
package cz.fenvinia.app.common.di;

import android.content.Context;

import cz.fenvinia.app.common.db.SyralinDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies SyralinDatabase, built by DatabaseModule from the Context in contextProvider. This
 * class keeps no instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideSyralinDatabaseFactory implements Factory<SyralinDatabase> {
  private DatabaseModule module;

  // Carries the ApplicationContext qualifier per the metadata, so the database is built from the
  // application-wide Context.
  private Provider<Context> contextProvider;

  public DatabaseModule_ProvideSyralinDatabaseFactory(DatabaseModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static DatabaseModule_ProvideSyralinDatabaseFactory create(DatabaseModule module, Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideSyralinDatabaseFactory(module, contextProvider);
  }

  @Override
  public SyralinDatabase get() {
    // The Context is resolved before the module call, so a failure in contextProvider means the
    // module is never reached.
    return provideSyralinDatabase(module, contextProvider.get());
  }

  // Calls provideSyralinDatabase on every call. The result passes through Preconditions.d.
  public static SyralinDatabase provideSyralinDatabase(DatabaseModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideSyralinDatabase(context));
  }
}
