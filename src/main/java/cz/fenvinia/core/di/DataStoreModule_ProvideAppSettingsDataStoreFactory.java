/*
 * Supplies the DataStore of AppSetting that DataStoreModule builds from a Context and a
 * CoroutineScope. get resolves both from their providers and passes them to
 * provideAppSettingsDataStore, which delegates to the module and rejects a null result.
 */
package cz.fenvinia.core.di;

import android.content.Context;

import androidx.datastore.core.DataStore;

import cz.fenvinia.core.setting.app.AppSetting;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

/**
 * Singleton is recorded here only as scope metadata and the Context as the application context;
 * the factory keeps no store, so each get calls the module method again.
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
public final class DataStoreModule_ProvideAppSettingsDataStoreFactory implements Factory<DataStore<AppSetting>> {
  private Provider<Context> contextProvider;

  private Provider<CoroutineScope> scopeProvider;

  public DataStoreModule_ProvideAppSettingsDataStoreFactory(Provider<Context> contextProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.contextProvider = contextProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public DataStore<AppSetting> get() {
    // Java evaluates the arguments left to right, so the Context provider is queried before the
    // scope provider.
    return provideAppSettingsDataStore(contextProvider.get(), scopeProvider.get());
  }

  public static DataStore<AppSetting> provideAppSettingsDataStore(Context context, CoroutineScope scope) {
    // A null DataStore from the module makes checkNotNullFromProvides throw a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(DataStoreModule.INSTANCE.provideAppSettingsDataStore(context, scope));
  }

  public static DataStoreModule_ProvideAppSettingsDataStoreFactory create(Provider<Context> contextProvider, Provider<CoroutineScope> scopeProvider) {
    return new DataStoreModule_ProvideAppSettingsDataStoreFactory(contextProvider, scopeProvider);
  }
}
