/*
 * Produces a Retrofit by passing an OkHttpClient and a MoshiConverterFactory to
 * NetworkModule.provideWidgetPpsRetrofit. create() or the constructor stores the module and two
 * providers. get() resolves the client, then the converter factory, and calls the static method
 * with them. The static method null-checks the module's result, and because it takes plain values
 * it can run without providers.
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
 * The Pps binding comes from provideWidgetPpsRetrofit; the Wps factory uses a separate method with
 * the same parameters.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvideWidgetPpsRetrofitFactory implements Factory<Retrofit> {
  private NetworkModule module;

  private Provider<OkHttpClient> clientProvider;

  private Provider<MoshiConverterFactory> converterFactoryProvider;

  public NetworkModule_ProvideWidgetPpsRetrofitFactory(NetworkModule module, Provider<OkHttpClient> clientProvider, Provider<MoshiConverterFactory> converterFactoryProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  public static NetworkModule_ProvideWidgetPpsRetrofitFactory create(NetworkModule module, Provider<OkHttpClient> clientProvider, Provider<MoshiConverterFactory> converterFactoryProvider) {
    return new NetworkModule_ProvideWidgetPpsRetrofitFactory(module, clientProvider, converterFactoryProvider);
  }

  @Override
  public Retrofit get() {
    // Because arguments evaluate left to right, a failing client provider means the converter
    // factory is never asked.
    return provideWidgetPpsRetrofit(module, clientProvider.get(), converterFactoryProvider.get());
  }

  /**
   * A null instance throws NullPointerException; every get() reaches this path again.
   */
  public static Retrofit provideWidgetPpsRetrofit(NetworkModule instance, OkHttpClient client,
      MoshiConverterFactory converterFactory) {
    // checkNotNullFromProvides converts a null from the module into NullPointerException.
    return (Retrofit) Preconditions.checkNotNullFromProvides(instance.provideWidgetPpsRetrofit(client, converterFactory));
  }
}
