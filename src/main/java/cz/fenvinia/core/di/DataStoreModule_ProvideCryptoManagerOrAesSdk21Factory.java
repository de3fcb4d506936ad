package cz.fenvinia.core.di;

import cz.fenvinia.core.crypto.ICrypto;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies the ICrypto binding through DataStoreModule.provideCrypto(). Callers see only the
 * interface, so the module alone decides which implementation is returned.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DataStoreModule_ProvideCryptoManagerOrAesSdk21Factory implements Factory<ICrypto> {
  @Override
  public ICrypto get() {
    return provideCryptoManagerOrAesSdk21();
  }

  public static ICrypto provideCryptoManagerOrAesSdk21() {
    return Preconditions.checkNotNullFromProvides(DataStoreModule.INSTANCE.provideCrypto());
  }

  private static final class InstanceHolder {
    static final DataStoreModule_ProvideCryptoManagerOrAesSdk21Factory INSTANCE = new DataStoreModule_ProvideCryptoManagerOrAesSdk21Factory();
  }
}
