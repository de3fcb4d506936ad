/*
 * Supplies the DataStore of UserSetting that DataStoreModule builds from a Context and a
 * CoroutineScope. get resolves both providers and passes their values to
 * provideUserSettingsDataStore, which delegates to the module and rejects a null result.
 */
package cz.fenvinia.core.di;

import android.content.Context;

import androidx.datastore.core.DataStore;

import cz.fenvinia.core.setting.user.UserSetting;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

/**
 * Singleton and the application-context qualifier appear only as metadata; nothing is cached here,
 * so each get calls the module method again.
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
public final class DataStoreModule_ProvideUserSettingsDataStoreFactory implements Factory<DataStore<UserSetting>> {
  private Provider<Context> contextProvider;

  private Provider<CoroutineScope> scopeProvider;

  public DataStoreModule_ProvideUserSettingsDataStoreFactory(Provider<Context> contextProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.contextProvider = contextProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public DataStore<UserSetting> get() {
    // Context is fetched before the scope, since Java evaluates arguments from left to right.
    return provideUserSettingsDataStore(contextProvider.get(), scopeProvider.get());
  }

  public static DataStore<UserSetting> provideUserSettingsDataStore(Context context, CoroutineScope scope) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException at injection
    // time.
    return Preconditions.checkNotNullFromProvides(DataStoreModule.INSTANCE.provideUserSettingsDataStore(context,
        scope));
  }

  public static DataStoreModule_ProvideUserSettingsDataStoreFactory create(Provider<Context> contextProvider, Provider<CoroutineScope> scopeProvider) {
    return new DataStoreModule_ProvideUserSettingsDataStoreFactory(contextProvider, scopeProvider);
  }
}
