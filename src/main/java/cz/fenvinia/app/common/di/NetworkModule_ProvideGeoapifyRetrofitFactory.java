/*
 * Dagger factory for a Named-qualified Retrofit built by NetworkModule.provideGeoapifyRetrofit.
 * get() resolves the OkHttpClient, then the MoshiConverterFactory, and passes both with the module
 * to the static provideGeoapifyRetrofit, which enforces a non-null result.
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

/**
 * Built by provideGeoapifyRetrofit from the client and Moshi converter; every get() calls the
 * module again.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvideGeoapifyRetrofitFactory implements Factory<Retrofit> {
  private NetworkModule module;

  /**
   * Only a client and a converter are taken, with no call adapter factories as in the data
   * Retrofit factory. Services built from it must therefore use return types Retrofit handles by
   * default or adapters added inside the module.
   */
  private Provider<OkHttpClient> clientProvider;

  private Provider<MoshiConverterFactory> converterFactoryProvider;

  public NetworkModule_ProvideGeoapifyRetrofitFactory(NetworkModule module, Provider<OkHttpClient> clientProvider, Provider<MoshiConverterFactory> converterFactoryProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  public static NetworkModule_ProvideGeoapifyRetrofitFactory create(NetworkModule module, Provider<OkHttpClient> clientProvider, Provider<MoshiConverterFactory> converterFactoryProvider) {
    return new NetworkModule_ProvideGeoapifyRetrofitFactory(module, clientProvider, converterFactoryProvider);
  }

  @Override
  public Retrofit get() {
    return provideGeoapifyRetrofit(module, clientProvider.get(), converterFactoryProvider.get());
  }

  /**
   * Works without providers; a null instance throws NullPointerException before anything is built.
   */
  public static Retrofit provideGeoapifyRetrofit(NetworkModule instance, OkHttpClient client,
      MoshiConverterFactory converterFactory) {
    // A null from the module surfaces as NullPointerException here rather than later, when a
    // service is created.
    return (Retrofit) Preconditions.checkNotNullFromProvides(instance.provideGeoapifyRetrofit(client, converterFactory));
  }
}
