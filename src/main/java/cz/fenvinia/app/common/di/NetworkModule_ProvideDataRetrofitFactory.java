/*
 * Dagger factory for a Retrofit assembled by NetworkModule.provideDataRetrofit from four inputs:
 * an OkHttpClient, a Moshi converter factory, a LiveData call adapter factory and Sandwich's
 * ApiResponse call adapter factory. get() resolves each provider and hands all four, with the
 * module, to the static provideDataRetrofit, which runs the module method and enforces a non-null
 * result. The qualifier metadata names javax.inject.Named, so a @Named qualifier tells this
 * Retrofit apart from the others.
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
 * The Packages binding comes from provideDataRetrofit, with the same four dependencies as the App
 * binding but a different module method.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvideDataRetrofitFactory implements Factory<Retrofit> {
  private NetworkModule module;

  /**
   * The component decides which client arrives here; other factories in this package also produce
   * OkHttpClient, so the wiring matters.
   */
  private Provider<OkHttpClient> clientProvider;

  /**
   * The converter decides how request and response bodies are turned to and from objects; a second
   * MoshiConverterFactory binding exists in this package too.
   */
  private Provider<MoshiConverterFactory> converterFactoryProvider;

  /**
   * Both call adapter factories are passed to the module together, and any order in which Retrofit
   * consults them is set inside provideDataRetrofit.
   */
  private Provider<LiveDataCallAdapterFactory> liveDataCallAdapterFactoryProvider;

  private Provider<ApiResponseCallAdapterFactory> apiResponseCallAdapterFactoryProvider;

  public NetworkModule_ProvideDataRetrofitFactory(NetworkModule module, Provider<OkHttpClient> clientProvider, Provider<MoshiConverterFactory> converterFactoryProvider, Provider<LiveDataCallAdapterFactory> liveDataCallAdapterFactoryProvider, Provider<ApiResponseCallAdapterFactory> apiResponseCallAdapterFactoryProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
    this.liveDataCallAdapterFactoryProvider = liveDataCallAdapterFactoryProvider;
    this.apiResponseCallAdapterFactoryProvider = apiResponseCallAdapterFactoryProvider;
  }

  public static NetworkModule_ProvideDataRetrofitFactory create(NetworkModule module, Provider<OkHttpClient> clientProvider, Provider<MoshiConverterFactory> converterFactoryProvider, Provider<LiveDataCallAdapterFactory> liveDataCallAdapterFactoryProvider, Provider<ApiResponseCallAdapterFactory> apiResponseCallAdapterFactoryProvider) {
    return new NetworkModule_ProvideDataRetrofitFactory(module, clientProvider, converterFactoryProvider, liveDataCallAdapterFactoryProvider, apiResponseCallAdapterFactoryProvider);
  }

  @Override
  public Retrofit get() {
    // Arguments resolve left to right on every call, so a throwing client provider stops the other
    // three; nothing is cached.
    return provideDataRetrofit(module, clientProvider.get(), converterFactoryProvider.get(), liveDataCallAdapterFactoryProvider.get(), apiResponseCallAdapterFactoryProvider.get());
  }

  /**
   * A null instance throws NullPointerException.
   */
  public static Retrofit provideDataRetrofit(NetworkModule instance, OkHttpClient client,
      MoshiConverterFactory converterFactory,
      LiveDataCallAdapterFactory liveDataCallAdapterFactory,
      ApiResponseCallAdapterFactory apiResponseCallAdapterFactory) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException whose
    // message points at the @Provides method.
    return (Retrofit) Preconditions.checkNotNullFromProvides(instance.provideDataRetrofit(client, converterFactory, liveDataCallAdapterFactory, apiResponseCallAdapterFactory));
  }
}
