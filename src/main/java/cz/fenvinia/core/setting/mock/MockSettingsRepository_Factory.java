/*
 * Builds a MockSettingsRepository through its constructor rather than a module method. A DataStore
 * and a CoroutineDispatcher are each fetched from their provider when get runs. newInstance lets
 * callers build one without providers. No null check is applied, since a constructor cannot return
 * null.
 */
package cz.fenvinia.core.setting.mock;

import androidx.datastore.core.DataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("cz.fenvinia.core.di.IoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MockSettingsRepository_Factory implements Factory<MockSettingsRepository> {
  private Provider<DataStore> storeProvider;

  // The class's qualifier metadata lists cz.fenvinia.core.di.IoDispatcher. This dispatcher is
  // handed to the repository alongside the store.
  private Provider<CoroutineDispatcher> dispatcherProvider;

  @Override
  public MockSettingsRepository get() {
    return newInstance(storeProvider.get(), dispatcherProvider.get());
  }

  public static MockSettingsRepository newInstance(DataStore store,
      CoroutineDispatcher dispatcher) {
    // Each call builds a new repository; this class does no sharing or caching.
    return new MockSettingsRepository(store, dispatcher);
  }

  public MockSettingsRepository_Factory(Provider<DataStore> storeProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.storeProvider = storeProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static MockSettingsRepository_Factory create(Provider<DataStore> storeProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new MockSettingsRepository_Factory(storeProvider, dispatcherProvider);
  }
}
