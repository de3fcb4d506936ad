/*
 * Supplies a Retrofit from NetworkModule.provideMacApiRetrofit, given an OkHttpClient and a
 * MoshiConverterFactory from their providers. Both are fetched on every get(), and nothing is
 * cached here, so whether the Retrofit is shared depends on the module and the providers. The
 * javax.inject.Named metadata marks a named qualifier on the binding, which lets several Retrofit
 * bindings of the same type exist side by side.
 */
package cz.fenvinia.app.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvideMacApiRetrofitFactory implements Factory<Retrofit> {
  private NetworkModule module;

  private Provider<OkHttpClient> clientProvider;

  private Provider<MoshiConverterFactory> moshiConverterFactoryProvider;

  public NetworkModule_ProvideMacApiRetrofitFactory(NetworkModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<MoshiConverterFactory> moshiConverterFactoryProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.moshiConverterFactoryProvider = moshiConverterFactoryProvider;
  }

  public static NetworkModule_ProvideMacApiRetrofitFactory create(NetworkModule module, Provider<OkHttpClient> clientProvider, Provider<MoshiConverterFactory> moshiConverterFactoryProvider) {
    return new NetworkModule_ProvideMacApiRetrofitFactory(module, clientProvider, moshiConverterFactoryProvider);
  }

  @Override
  public Retrofit get() {
    // The client is fetched before the converter factory, following the parameter order.
    return provideMacApiRetrofit(module, clientProvider.get(), moshiConverterFactoryProvider.get());
  }

  public static Retrofit provideMacApiRetrofit(NetworkModule instance,
      OkHttpClient client, MoshiConverterFactory moshiConverterFactory) {
    // A null Retrofit throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideMacApiRetrofit(client, moshiConverterFactory));
  }
}
