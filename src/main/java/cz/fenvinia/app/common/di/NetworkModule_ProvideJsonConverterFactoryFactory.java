/*
 * Dagger factory that turns a Moshi instance into a Named-qualified MoshiConverterFactory via
 * NetworkModule.provideJsonConverterFactory. get() fetches the Moshi from moshiProvider each time
 * and passes it to the static provideJsonConverterFactory, which applies Dagger's non-null check.
 */
package cz.fenvinia.app.common.di;

import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.converter.moshi.MoshiConverterFactory;

/**
 * Despite its name, this factory calls provideJsonConverterFactory. With two MoshiConverterFactory
 * bindings in the graph, check that each consumer is wired to the intended one when the graph
 * changes.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvideJsonConverterFactoryFactory implements Factory<MoshiConverterFactory> {
  private NetworkModule module;

  /**
   * Resolved anew on each get() and handed to the module unchanged; the component decides which
   * Moshi binding arrives.
   */
  private Provider<Moshi> moshiProvider;

  public NetworkModule_ProvideJsonConverterFactoryFactory(NetworkModule module,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
  }

  public static NetworkModule_ProvideJsonConverterFactoryFactory create(NetworkModule module, Provider<Moshi> moshiProvider) {
    return new NetworkModule_ProvideJsonConverterFactoryFactory(module, moshiProvider);
  }

  @Override
  public MoshiConverterFactory get() {
    return provideJsonConverterFactory(module, moshiProvider.get());
  }

  public static MoshiConverterFactory provideJsonConverterFactory(NetworkModule instance,
      Moshi moshi) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideJsonConverterFactory(moshi));
  }
}
