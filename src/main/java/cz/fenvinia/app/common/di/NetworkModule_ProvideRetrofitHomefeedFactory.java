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
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideRetrofitHomefeedFactory implements Factory<Retrofit> {
  private NetworkModule module;

  private Provider<OkHttpClient> clientProvider;

  private Provider<MoshiConverterFactory> converterFactoryProvider;

  @Override
  public Retrofit get() {
    return proxyProvideRetrofitHomefeed(module, clientProvider.get(), converterFactoryProvider.get());
  }

  /**
   * A null instance throws NullPointerException; client and converter are passed through as given.
   */
  public static Retrofit proxyProvideRetrofitHomefeed(NetworkModule instance, OkHttpClient client,
      MoshiConverterFactory converterFactory) {
    return (Retrofit) Preconditions.checkNotNullFromProvides(instance.provideHfRetrofit(client, converterFactory));
  }
}
