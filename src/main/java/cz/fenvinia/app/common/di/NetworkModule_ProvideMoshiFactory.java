/*
 * Exposes the Moshi instance built by NetworkModule.provideMoshi. The factory depends on nothing
 * but the module, so get() just forwards to the static helper, which calls the module and throws
 * on a null result.
 */
package cz.fenvinia.app.common.di;

import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * This factory backs the Moshi named "NetworkMoshi" that the converter factories take
 * through a provider.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvideMoshiFactory implements Factory<Moshi> {
  private NetworkModule module;

  public NetworkModule_ProvideMoshiFactory(NetworkModule module) {
    this.module = module;
  }

  public static NetworkModule_ProvideMoshiFactory create(NetworkModule module) {
    return new NetworkModule_ProvideMoshiFactory(module);
  }

  @Override
  public Moshi get() {
    // There is no cache here, so each call asks the module for its Moshi again.
    return provideMoshi(module);
  }

  public static Moshi provideMoshi(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMoshi());
  }
}
