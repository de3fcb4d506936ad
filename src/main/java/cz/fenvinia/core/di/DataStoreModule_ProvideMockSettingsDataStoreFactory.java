/*
 * Supplies the DataStore of MockSettings that DataStoreModule builds from a Context and a
 * CoroutineScope. get resolves both through their providers and hands them to
 * provideMockSettingsDataStore, which delegates to the module and rejects a null result.
 */
package cz.fenvinia.core.di;

import android.content.Context;

import androidx.datastore.core.DataStore;

import cz.fenvinia.core.setting.mock.MockSettings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

/**
 * The scope metadata names Singleton and the qualifier metadata marks the Context as the
 * application context; this class keeps no store, so each get reaches the module again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DataStoreModule_ProvideMockSettingsDataStoreFactory implements Factory<DataStore<MockSettings>> {
  private Provider<Context> contextProvider;

  private Provider<CoroutineScope> scopeProvider;

  public DataStoreModule_ProvideMockSettingsDataStoreFactory(Provider<Context> contextProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.contextProvider = contextProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public DataStore<MockSettings> get() {
    // Argument evaluation order means the Context provider runs before the scope provider.
    return provideMockSettingsDataStore(contextProvider.get(), scopeProvider.get());
  }

  public static DataStore<MockSettings> provideMockSettingsDataStore(Context context,
      CoroutineScope scope) {
    // A null from the module triggers a NullPointerException instead of an injected null.
    return Preconditions.checkNotNullFromProvides(DataStoreModule.INSTANCE.provideMockSettingsDataStore(context,
        scope));
  }

  public static DataStoreModule_ProvideMockSettingsDataStoreFactory create(Provider<Context> contextProvider, Provider<CoroutineScope> scopeProvider) {
    return new DataStoreModule_ProvideMockSettingsDataStoreFactory(contextProvider, scopeProvider);
  }
}
