/*
 * Builds a Retrofit through NetworkModule.provideWidgetWpsRetrofit from an OkHttpClient and a
 * MoshiConverterFactory. Its shape matches the Pps factory exactly, so the only thing that
 * separates the two outputs is which module method runs. The Named qualifier in the metadata is
 * what lets the graph keep both Retrofit bindings apart. get() resolves the two providers and
 * delegates to the static method, which null-checks the result.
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
 * The Wps binding comes from provideWidgetWpsRetrofit, a separate method from the Pps one despite
 * identical parameters.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvideWidgetWpsRetrofitFactory implements Factory<Retrofit> {
  /**
   * Only the constructor assigns it; get() calls provideWidgetWpsRetrofit on this object.
   */
  private NetworkModule module;

  private Provider<OkHttpClient> clientProvider;

  private Provider<MoshiConverterFactory> converterFactoryProvider;

  public NetworkModule_ProvideWidgetWpsRetrofitFactory(NetworkModule module, Provider<OkHttpClient> clientProvider, Provider<MoshiConverterFactory> converterFactoryProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  public static NetworkModule_ProvideWidgetWpsRetrofitFactory create(NetworkModule module, Provider<OkHttpClient> clientProvider, Provider<MoshiConverterFactory> converterFactoryProvider) {
    return new NetworkModule_ProvideWidgetWpsRetrofitFactory(module, clientProvider, converterFactoryProvider);
  }

  @Override
  public Retrofit get() {
    return provideWidgetWpsRetrofit(module, clientProvider.get(), converterFactoryProvider.get());
  }

  /**
   * A null instance throws NullPointerException; each get() calls the module again.
   */
  public static Retrofit provideWidgetWpsRetrofit(NetworkModule instance, OkHttpClient client,
      MoshiConverterFactory converterFactory) {
    // A null from provideWidgetWpsRetrofit becomes NullPointerException here; otherwise the
    // Retrofit is returned unchanged.
    return (Retrofit) Preconditions.checkNotNullFromProvides(instance.provideWidgetWpsRetrofit(client, converterFactory));
  }
}
