/*
 * Supplies a MoshiConverterFactory made by NetworkModule.provideMoshiConverterFactory from the
 * Moshi that moshiProvider returns; the binding is unscoped and carries a javax.inject.Named
 * qualifier in its metadata.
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

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvideMoshiConverterFactoryFactory implements Factory<MoshiConverterFactory> {
  private NetworkModule module;

  private Provider<Moshi> moshiProvider;

  public NetworkModule_ProvideMoshiConverterFactoryFactory(NetworkModule module,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
  }

  public static NetworkModule_ProvideMoshiConverterFactoryFactory create(NetworkModule module, Provider<Moshi> moshiProvider) {
    return new NetworkModule_ProvideMoshiConverterFactoryFactory(module, moshiProvider);
  }

  @Override
  public MoshiConverterFactory get() {
    // Moshi is fetched anew on every get() and the module method runs each time; no result is
    // kept.
    return provideMoshiConverterFactory(module, moshiProvider.get());
  }

  public static MoshiConverterFactory provideMoshiConverterFactory(NetworkModule instance,
      Moshi moshi) {
    // checkNotNullFromProvides turns a null converter factory into a NullPointerException instead
    // of letting it be injected.
    return Preconditions.checkNotNullFromProvides(instance.provideMoshiConverterFactory(moshi));
  }
}
