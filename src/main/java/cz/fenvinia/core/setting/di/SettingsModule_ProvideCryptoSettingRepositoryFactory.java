/*
 * Produces a CryptoSettingRepository from a single DataStore provider through
 * SettingsModule.INSTANCE, and rejects a null module result with checkNotNullFromProvides. get
 * fetches the DataStore afresh on each call and keeps nothing, so repeated calls return whatever
 * the module builds for each store.
 */
package cz.fenvinia.core.setting.di;

import androidx.datastore.core.DataStore;

import cz.fenvinia.core.setting.repository.CryptoSettingRepository;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SettingsModule_ProvideCryptoSettingRepositoryFactory implements Factory<CryptoSettingRepository> {
  // Held as a raw DataStore, so no element type is checked at this point.
  private Provider<DataStore> storeProvider;

  @Override
  public CryptoSettingRepository get() {
    return provideCryptoSettingRepository(storeProvider.get());
  }

  public static CryptoSettingRepository provideCryptoSettingRepository(
      DataStore store) {
    // A null from the module throws here, so consumers never receive a null repository.
    return Preconditions.checkNotNullFromProvides(SettingsModule.INSTANCE.provideCryptoSettingRepository(store));
  }

  public SettingsModule_ProvideCryptoSettingRepositoryFactory(Provider<DataStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  public static SettingsModule_ProvideCryptoSettingRepositoryFactory create(Provider<DataStore> storeProvider) {
    return new SettingsModule_ProvideCryptoSettingRepositoryFactory(storeProvider);
  }
}
