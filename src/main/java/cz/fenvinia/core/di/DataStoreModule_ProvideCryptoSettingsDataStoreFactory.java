/*
 * Supplies the DataStore of CryptoSetting that DataStoreModule builds from a Context, a
 * CoroutineScope and an ICrypto. get resolves all three from their providers and passes them to
 * provideCryptoSettingsDataStore, which delegates to the module and rejects a null result. This is
 * the only DataStore factory shown that needs the crypto dependency.
 */
package cz.fenvinia.core.di;

import android.content.Context;

import androidx.datastore.core.DataStore;

import cz.fenvinia.core.crypto.ICrypto;
import cz.fenvinia.core.setting.crypto.CryptoSetting;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

/**
 * Singleton and the application-context qualifier are metadata only; the factory holds no store
 * instance, so single-instance behaviour depends on whatever wraps this factory.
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
public final class DataStoreModule_ProvideCryptoSettingsDataStoreFactory implements Factory<DataStore<CryptoSetting>> {
  private Provider<Context> contextProvider;

  private Provider<CoroutineScope> scopeProvider;

  private Provider<ICrypto> cryptoProvider;

  public DataStoreModule_ProvideCryptoSettingsDataStoreFactory(Provider<Context> contextProvider,
      Provider<CoroutineScope> scopeProvider, Provider<ICrypto> cryptoProvider) {
    this.contextProvider = contextProvider;
    this.scopeProvider = scopeProvider;
    this.cryptoProvider = cryptoProvider;
  }

  @Override
  public DataStore<CryptoSetting> get() {
    // Providers are queried left to right in a single call: Context, then scope, then crypto.
    return provideCryptoSettingsDataStore(contextProvider.get(), scopeProvider.get(), cryptoProvider.get());
  }

  public static DataStore<CryptoSetting> provideCryptoSettingsDataStore(Context context,
      CoroutineScope scope, ICrypto crypto) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // consumers can rely on a non-null store.
    return Preconditions.checkNotNullFromProvides(DataStoreModule.INSTANCE.provideCryptoSettingsDataStore(context,
        scope, crypto));
  }

  public static DataStoreModule_ProvideCryptoSettingsDataStoreFactory create(Provider<Context> contextProvider, Provider<CoroutineScope> scopeProvider, Provider<ICrypto> cryptoProvider) {
    return new DataStoreModule_ProvideCryptoSettingsDataStoreFactory(contextProvider, scopeProvider, cryptoProvider);
  }
}
