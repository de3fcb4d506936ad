/*
 * Builds a Retrofit from five inputs: the NetworkModule, an OkHttpClient, a MoshiConverterFactory,
 * a LiveDataCallAdapterFactory and an ApiResponseCallAdapterFactory, and passes all but the module
 * to provideMapiRetrofit. Construction stores the module and four providers. get() resolves the
 * providers and calls the static provideMapiRetrofit, which checks that the module did not return
 * null. The static method takes plain values, so it can be called without any providers. It is the
 * only one of these Retrofit factories that also takes an ApiResponseCallAdapterFactory.
 */
package cz.fenvinia.app.common.di;

import com.skydoves.sandwich.adapters.ApiResponseCallAdapterFactory;

import cz.fenvinia.app.common.utils.LiveDataCallAdapterFactory;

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
 * The App binding comes from provideMapiRetrofit and needs both call adapter factories; nothing
 * here caches the result.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvideMapiRetrofitFactory implements Factory<Retrofit> {
  private NetworkModule module;

  private Provider<OkHttpClient> clientProvider;

  private Provider<MoshiConverterFactory> converterFactoryProvider;

  private Provider<LiveDataCallAdapterFactory> liveDataCallAdapterFactoryProvider;

  /**
   * Passed to the module as its last argument, after the LiveData call adapter factory.
   */
  private Provider<ApiResponseCallAdapterFactory> apiResponseCallAdapterFactoryProvider;

  /**
   * Parameter order here matches create() and the field order. The two call adapter providers have
   * different types, so a swapped argument fails to compile instead of crossing wires.
   */
  public NetworkModule_ProvideMapiRetrofitFactory(NetworkModule module, Provider<OkHttpClient> clientProvider, Provider<MoshiConverterFactory> converterFactoryProvider, Provider<LiveDataCallAdapterFactory> liveDataCallAdapterFactoryProvider, Provider<ApiResponseCallAdapterFactory> apiResponseCallAdapterFactoryProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
    this.liveDataCallAdapterFactoryProvider = liveDataCallAdapterFactoryProvider;
    this.apiResponseCallAdapterFactoryProvider = apiResponseCallAdapterFactoryProvider;
  }

  public static NetworkModule_ProvideMapiRetrofitFactory create(NetworkModule module, Provider<OkHttpClient> clientProvider, Provider<MoshiConverterFactory> converterFactoryProvider, Provider<LiveDataCallAdapterFactory> liveDataCallAdapterFactoryProvider, Provider<ApiResponseCallAdapterFactory> apiResponseCallAdapterFactoryProvider) {
    return new NetworkModule_ProvideMapiRetrofitFactory(module, clientProvider, converterFactoryProvider, liveDataCallAdapterFactoryProvider, apiResponseCallAdapterFactoryProvider);
  }

  @Override
  public Retrofit get() {
    // Java evaluates these left to right, so the client is resolved first and a throwing provider
    // stops the ones after it.
    return provideMapiRetrofit(module, clientProvider.get(), converterFactoryProvider.get(), liveDataCallAdapterFactoryProvider.get(), apiResponseCallAdapterFactoryProvider.get());
  }

  /**
   * A null instance throws NullPointerException.
   */
  public static Retrofit provideMapiRetrofit(NetworkModule instance, OkHttpClient client,
      MoshiConverterFactory converterFactory,
      LiveDataCallAdapterFactory liveDataCallAdapterFactory,
      ApiResponseCallAdapterFactory apiResponseCallAdapterFactory) {
    // A null from provideMapiRetrofit surfaces here as NullPointerException via
    // checkNotNullFromProvides, never as a null Retrofit to the caller.
    return (Retrofit) Preconditions.checkNotNullFromProvides(instance.provideMapiRetrofit(client, converterFactory, liveDataCallAdapterFactory, apiResponseCallAdapterFactory));
  }
}
