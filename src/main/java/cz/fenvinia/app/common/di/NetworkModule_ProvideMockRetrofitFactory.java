/*
 * Produces a Retrofit by passing an OkHttpClient and a MoshiConverterFactory to
 * NetworkModule.provideMockRetrofit, with no call adapter factory among its inputs. create() or
 * the constructor stores the module and two providers. get() resolves both and forwards them to
 * the static method, which null-checks the result.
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
 * Supplies the Retrofit bound as Apiary, which the module builds in provideMockRetrofit; every
 * get() calls it again.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvideMockRetrofitFactory implements Factory<Retrofit> {
  private NetworkModule module;

  private Provider<OkHttpClient> clientProvider;

  private Provider<MoshiConverterFactory> converterFactoryProvider;

  public NetworkModule_ProvideMockRetrofitFactory(NetworkModule module, Provider<OkHttpClient> clientProvider, Provider<MoshiConverterFactory> converterFactoryProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  public static NetworkModule_ProvideMockRetrofitFactory create(NetworkModule module, Provider<OkHttpClient> clientProvider, Provider<MoshiConverterFactory> converterFactoryProvider) {
    return new NetworkModule_ProvideMockRetrofitFactory(module, clientProvider, converterFactoryProvider);
  }

  @Override
  public Retrofit get() {
    // The client is resolved before the converter factory, because Java evaluates arguments left
    // to right. If the client provider throws, the converter factory is never requested.
    return provideMockRetrofit(module, clientProvider.get(), converterFactoryProvider.get());
  }

  /**
   * Usable without the providers; a null instance throws NullPointerException before anything is
   * built.
   */
  public static Retrofit provideMockRetrofit(NetworkModule instance, OkHttpClient client,
      MoshiConverterFactory converterFactory) {
    // checkNotNullFromProvides turns a null from provideMockRetrofit into a NullPointerException,
    // so any Retrofit returned here is non-null.
    return (Retrofit) Preconditions.checkNotNullFromProvides(instance.provideMockRetrofit(client, converterFactory));
  }
}
