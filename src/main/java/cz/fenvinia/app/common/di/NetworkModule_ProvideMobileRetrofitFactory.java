/*
 * Builds a Retrofit through NetworkModule.provideMobileRetrofit from an OkHttpClient, a
 * MoshiConverterFactory and a LiveDataCallAdapterFactory. The constructor or create() fixes the
 * module and three providers. Each get() asks the providers in turn and passes their values to the
 * static provideMobileRetrofit, which null-checks the module's result. Nothing is stored besides
 * the module and the providers, so every get() returns whatever the module builds on that call.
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
 * The Cod binding comes from provideMobileRetrofit, not the providePaymentRetrofit used for
 * CodApi, so the two must stay paired this way.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvideMobileRetrofitFactory implements Factory<Retrofit> {
  /**
   * Set once by the constructor; get() passes it as the instance the static method calls into.
   */
  private NetworkModule module;

  private Provider<OkHttpClient> clientProvider;

  private Provider<MoshiConverterFactory> converterFactoryProvider;

  private Provider<LiveDataCallAdapterFactory> liveDataCallAdapterFactoryProvider;

  public NetworkModule_ProvideMobileRetrofitFactory(NetworkModule module, Provider<OkHttpClient> clientProvider, Provider<MoshiConverterFactory> converterFactoryProvider, Provider<LiveDataCallAdapterFactory> liveDataCallAdapterFactoryProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
    this.liveDataCallAdapterFactoryProvider = liveDataCallAdapterFactoryProvider;
  }

  /**
   * Returns a fresh factory per call; the arguments go to the constructor in the order given.
   */
  public static NetworkModule_ProvideMobileRetrofitFactory create(NetworkModule module, Provider<OkHttpClient> clientProvider, Provider<MoshiConverterFactory> converterFactoryProvider, Provider<LiveDataCallAdapterFactory> liveDataCallAdapterFactoryProvider) {
    return new NetworkModule_ProvideMobileRetrofitFactory(module, clientProvider, converterFactoryProvider, liveDataCallAdapterFactoryProvider);
  }

  @Override
  public Retrofit get() {
    // Providers resolve left to right on each call; nothing is cached here.
    return provideMobileRetrofit(module, clientProvider.get(), converterFactoryProvider.get(), liveDataCallAdapterFactoryProvider.get());
  }

  /**
   * A null instance throws NullPointerException.
   */
  public static Retrofit provideMobileRetrofit(NetworkModule instance, OkHttpClient client,
      MoshiConverterFactory converterFactory,
      LiveDataCallAdapterFactory liveDataCallAdapterFactory) {
    // If provideMobileRetrofit returns null, checkNotNullFromProvides throws NullPointerException
    // instead of returning it.
    return (Retrofit) Preconditions.checkNotNullFromProvides(instance.provideMobileRetrofit(client, converterFactory, liveDataCallAdapterFactory));
  }
}
