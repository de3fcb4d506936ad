/*
 * Builds an AppSettingRepository from an application Context and a DataStore. Each comes from its
 * own provider at the moment get runs, and construction is delegated to SettingsModule.INSTANCE.
 * The result passes through Preconditions.checkNotNullFromProvides, so a null from the module
 * becomes a NullPointerException at injection time rather than later. create and the constructor
 * only store the providers.
 */
package cz.fenvinia.core.setting.di;

import android.content.Context;

import androidx.datastore.core.DataStore;

import cz.fenvinia.core.setting.repository.AppSettingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SettingsModule_ProvideAppSettingRepositoryFactory implements Factory<AppSettingRepository> {
  // Supplies the Context argument. The class's qualifier metadata names the ApplicationContext
  // qualifier.
  private Provider<Context> contextProvider;

  private Provider<DataStore> storeProvider;

  @Override
  public AppSettingRepository get() {
    return provideAppSettingRepository(contextProvider.get(), storeProvider.get());
  }

  public static AppSettingRepository provideAppSettingRepository(Context context,
      DataStore store) {
    // The context and the store are passed in that order. A null result throws here, before any
    // consumer sees it.
    return Preconditions.checkNotNullFromProvides(SettingsModule.INSTANCE.provideAppSettingRepository(context, store));
  }

  public SettingsModule_ProvideAppSettingRepositoryFactory(Provider<Context> contextProvider, Provider<DataStore> storeProvider) {
    this.contextProvider = contextProvider;
    this.storeProvider = storeProvider;
  }

  public static SettingsModule_ProvideAppSettingRepositoryFactory create(Provider<Context> contextProvider, Provider<DataStore> storeProvider) {
    return new SettingsModule_ProvideAppSettingRepositoryFactory(contextProvider, storeProvider);
  }
}
