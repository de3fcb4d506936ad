/*
 * Hands out the AESSdk21 object built by DataStoreModule. The factory is stateless, so create
 * always returns one shared instance, and get delegates to the module, which is asked again on
 * each call.
 */
package cz.fenvinia.core.di;

import cz.fenvinia.core.crypto.AESSdk21;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DataStoreModule_ProvideAesSdk21Factory implements Factory<AESSdk21> {
  @Override
  public AESSdk21 get() {
    return provideAesSdk21();
  }

  public static AESSdk21 provideAesSdk21() {
    // Singleton is recorded only as metadata; a null from the module raises a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(DataStoreModule.INSTANCE.provideAesSdk21());
  }

  // Lazily created on first create call, guaranteed once by JVM class initialization.
  private static final class InstanceHolder {
    static final DataStoreModule_ProvideAesSdk21Factory INSTANCE = new DataStoreModule_ProvideAesSdk21Factory();
  }

  public static DataStoreModule_ProvideAesSdk21Factory create() {
    return InstanceHolder.INSTANCE;
  }
}
