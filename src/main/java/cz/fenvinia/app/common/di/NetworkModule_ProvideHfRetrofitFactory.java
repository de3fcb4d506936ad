/*
 * Dagger factory for a Named-qualified Retrofit produced by NetworkModule.provideHfRetrofit from
 * an OkHttpClient and a MoshiConverterFactory. It has the same shape as the Geoapify factory and
 * only the module method differs, so the two Retrofits can differ only in what each module method
 * sets up.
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
 * The Homefeed binding comes from provideHfRetrofit; every get() resolves both providers and calls
 * the module again.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvideHfRetrofitFactory implements Factory<Retrofit> {
  private NetworkModule module;

  /**
   * The component picks the client; sharing one with another Retrofit binding would share its
   * interceptors and connection pool too.
   */
  private Provider<OkHttpClient> clientProvider;

  private Provider<MoshiConverterFactory> converterFactoryProvider;

  public NetworkModule_ProvideHfRetrofitFactory(NetworkModule module, Provider<OkHttpClient> clientProvider, Provider<MoshiConverterFactory> converterFactoryProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  public static NetworkModule_ProvideHfRetrofitFactory create(NetworkModule module, Provider<OkHttpClient> clientProvider, Provider<MoshiConverterFactory> converterFactoryProvider) {
    return new NetworkModule_ProvideHfRetrofitFactory(module, clientProvider, converterFactoryProvider);
  }

  @Override
  public Retrofit get() {
    // The client is resolved before the converter, and an exception from either provider aborts
    // before the module is called.
    return provideHfRetrofit(module, clientProvider.get(), converterFactoryProvider.get());
  }

  /**
   * A null instance throws NullPointerException; client and converter are passed through as given.
   */
  public static Retrofit provideHfRetrofit(NetworkModule instance, OkHttpClient client,
      MoshiConverterFactory converterFactory) {
    return (Retrofit) Preconditions.checkNotNullFromProvides(instance.provideHfRetrofit(client, converterFactory));
  }
}
