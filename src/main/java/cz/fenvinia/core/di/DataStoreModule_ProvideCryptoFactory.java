/*
 * Hands out the ICrypto implementation built by DataStoreModule, which is passed to the crypto
 * settings store factory. The factory has no fields, so create returns one shared instance, and
 * get delegates on every call.
 */
package cz.fenvinia.core.di;

import cz.fenvinia.core.crypto.ICrypto;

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
public final class DataStoreModule_ProvideCryptoFactory implements Factory<ICrypto> {
  @Override
  public ICrypto get() {
    return provideCrypto();
  }

  public static ICrypto provideCrypto() {
    // Null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(DataStoreModule.INSTANCE.provideCrypto());
  }

  // Initialized once, lazily, when create first touches it.
  private static final class InstanceHolder {
    static final DataStoreModule_ProvideCryptoFactory INSTANCE = new DataStoreModule_ProvideCryptoFactory();
  }

  public static DataStoreModule_ProvideCryptoFactory create() {
    return InstanceHolder.INSTANCE;
  }
}
