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
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideRetrofitPpsFactory implements Factory<Retrofit> {
  private NetworkModule module;

  private Provider<OkHttpClient> clientProvider;

  private Provider<MoshiConverterFactory> converterFactoryProvider;

  @Override
  public Retrofit get() {
    return proxyProvideRetrofitPps(module, clientProvider.get(), converterFactoryProvider.get());
  }

  /**
   * A null instance throws NullPointerException; every get() reaches this path again.
   */
  public static Retrofit proxyProvideRetrofitPps(NetworkModule instance, OkHttpClient client,
      MoshiConverterFactory converterFactory) {
    return (Retrofit) Preconditions.checkNotNullFromProvides(instance.provideWidgetPpsRetrofit(client, converterFactory));
  }
}
