/*
 * Builds a UserSettingRepository from a DataStore and a CryptoSettingRepository. Both are fetched
 * from their providers during get and passed to SettingsModule.INSTANCE, whose result is
 * null-checked. The user repository therefore rests on the crypto repository binding, and
 * resolving it also resolves whatever that provider needs. create and the constructor only store
 * the providers; nothing is fetched until get.
 */
package cz.fenvinia.core.setting.di;

import androidx.datastore.core.DataStore;

import cz.fenvinia.core.setting.repository.CryptoSettingRepository;
import cz.fenvinia.core.setting.repository.UserSettingRepository;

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
public final class SettingsModule_ProvideUserSettingRepositoryFactory implements Factory<UserSettingRepository> {
  private Provider<DataStore> storeProvider;

  // Supplies the crypto repository, not a UserSettingRepository, despite the plain field name.
  private Provider<CryptoSettingRepository> repositoryProvider;

  @Override
  public UserSettingRepository get() {
    return provideUserSettingRepository(storeProvider.get(), repositoryProvider.get());
  }

  public static UserSettingRepository provideUserSettingRepository(DataStore store,
      CryptoSettingRepository repository) {
    // The store comes first and the crypto repository second. A null from the module throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(SettingsModule.INSTANCE.provideUserSettingRepository(store, repository));
  }

  public SettingsModule_ProvideUserSettingRepositoryFactory(Provider<DataStore> storeProvider, Provider<CryptoSettingRepository> repositoryProvider) {
    this.storeProvider = storeProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static SettingsModule_ProvideUserSettingRepositoryFactory create(Provider<DataStore> storeProvider, Provider<CryptoSettingRepository> repositoryProvider) {
    return new SettingsModule_ProvideUserSettingRepositoryFactory(storeProvider, repositoryProvider);
  }
}
