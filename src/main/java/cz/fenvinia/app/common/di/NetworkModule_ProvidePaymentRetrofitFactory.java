/*
 * Supplies a Retrofit made by NetworkModule.providePaymentRetrofit from an OkHttpClient, a
 * MoshiConverterFactory and a LiveDataCallAdapterFactory. Its inputs match those of the Mobile and
 * MapiLiveData factories, so the Retrofit that comes out differs only in which module method runs.
 * Swapping this factory for one of those would compile but build through another method. get()
 * resolves the three providers and delegates to the static method, which also null-checks the
 * result.
 */
package cz.fenvinia.app.common.di;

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
 * The CodApi binding comes from providePaymentRetrofit, with the LiveData call adapter but no
 * ApiResponse adapter.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvidePaymentRetrofitFactory implements Factory<Retrofit> {
  /**
   * The one module object whose providePaymentRetrofit is called on every get().
   */
  private NetworkModule module;

  private Provider<OkHttpClient> clientProvider;

  private Provider<MoshiConverterFactory> converterFactoryProvider;

  private Provider<LiveDataCallAdapterFactory> liveDataCallAdapterFactoryProvider;

  public NetworkModule_ProvidePaymentRetrofitFactory(NetworkModule module, Provider<OkHttpClient> clientProvider, Provider<MoshiConverterFactory> converterFactoryProvider, Provider<LiveDataCallAdapterFactory> liveDataCallAdapterFactoryProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
    this.liveDataCallAdapterFactoryProvider = liveDataCallAdapterFactoryProvider;
  }

  /**
   * Returns a new factory on each call, wired exactly as the constructor would wire it.
   */
  public static NetworkModule_ProvidePaymentRetrofitFactory create(NetworkModule module, Provider<OkHttpClient> clientProvider, Provider<MoshiConverterFactory> converterFactoryProvider, Provider<LiveDataCallAdapterFactory> liveDataCallAdapterFactoryProvider) {
    return new NetworkModule_ProvidePaymentRetrofitFactory(module, clientProvider, converterFactoryProvider, liveDataCallAdapterFactoryProvider);
  }

  @Override
  public Retrofit get() {
    // Every call resolves all three providers again, left to right; whether instances are shared
    // is up to those providers.
    return providePaymentRetrofit(module, clientProvider.get(), converterFactoryProvider.get(), liveDataCallAdapterFactoryProvider.get());
  }

  /**
   * A null instance throws NullPointerException.
   */
  public static Retrofit providePaymentRetrofit(NetworkModule instance, OkHttpClient client,
      MoshiConverterFactory converterFactory,
      LiveDataCallAdapterFactory liveDataCallAdapterFactory) {
    // checkNotNullFromProvides throws NullPointerException if providePaymentRetrofit yields null,
    // so callers never receive null.
    return (Retrofit) Preconditions.checkNotNullFromProvides(instance.providePaymentRetrofit(client, converterFactory, liveDataCallAdapterFactory));
  }
}
