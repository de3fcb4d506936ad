/*
 * Exposes DataStoreModule's CryptoManager provider as a Dagger factory. get calls
 * provideCryptoManager, which asks DataStoreModule.INSTANCE for a manager and rejects a null
 * result through checkNotNullFromProvides.
 */
package cz.fenvinia.core.di;

import cz.fenvinia.core.crypto.CryptoManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataStoreModule_ProvideCryptoManagerFactory implements Factory<CryptoManager> {
  @Override
  public CryptoManager get() {
    return provideCryptoManager();
  }

  public static CryptoManager provideCryptoManager() {
    return Preconditions.checkNotNullFromProvides(DataStoreModule.INSTANCE.provideCryptoManager());
  }

  /**
   * The holder class delays creating the single stateless factory until create first runs, and
   * every later create returns that same object.
   */
  private static final class InstanceHolder {
    private static final DataStoreModule_ProvideCryptoManagerFactory INSTANCE = new DataStoreModule_ProvideCryptoManagerFactory();
  }

  public static DataStoreModule_ProvideCryptoManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }
}
