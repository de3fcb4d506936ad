/*
 * Supplies an OkHttpClient built by NetworkModule.provideExternalOkHttpClient from three
 * interceptors and another OkHttpClient. On each call, get() resolves all four providers in
 * parameter order, then passes the results to the module method; nothing is cached. The static
 * provideExternalOkHttpClient lets a caller that holds the parts skip the providers. Because this
 * binding needs an OkHttpClient to make one, the two must differ by qualifier, which the
 * javax.inject.Named metadata records; otherwise Dagger would report a dependency cycle.
 */
package cz.fenvinia.app.common.di;

import cz.fenvinia.app.common.api.ExternalNetworkInterceptor;
import cz.fenvinia.core.network.interceptors.AppInfoInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvideExternalOkHttpClientFactory implements Factory<OkHttpClient> {
  private NetworkModule module;

  private Provider<ExternalNetworkInterceptor> externalInterceptorProvider;

  private Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private Provider<AppInfoInterceptor> appInfoInterceptorProvider;

  /**
   * This is the client passed in, which is a different binding from the one this factory returns;
   * the module method receives it along with the interceptors.
   */
  private Provider<OkHttpClient> clientProvider;

  public NetworkModule_ProvideExternalOkHttpClientFactory(NetworkModule module,
      Provider<ExternalNetworkInterceptor> externalInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<AppInfoInterceptor> appInfoInterceptorProvider,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.externalInterceptorProvider = externalInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.appInfoInterceptorProvider = appInfoInterceptorProvider;
    this.clientProvider = clientProvider;
  }

  public static NetworkModule_ProvideExternalOkHttpClientFactory create(NetworkModule module, Provider<ExternalNetworkInterceptor> externalInterceptorProvider, Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<AppInfoInterceptor> appInfoInterceptorProvider, Provider<OkHttpClient> clientProvider) {
    return new NetworkModule_ProvideExternalOkHttpClientFactory(module, externalInterceptorProvider, loggingInterceptorProvider, appInfoInterceptorProvider, clientProvider);
  }

  @Override
  public OkHttpClient get() {
    // The providers are called in parameter order, and a failure in any of them stops the call
    // before the module method runs.
    return provideExternalOkHttpClient(module, externalInterceptorProvider.get(), loggingInterceptorProvider.get(), appInfoInterceptorProvider.get(), clientProvider.get());
  }

  public static OkHttpClient provideExternalOkHttpClient(NetworkModule instance,
      ExternalNetworkInterceptor externalInterceptor, HttpLoggingInterceptor loggingInterceptor,
      AppInfoInterceptor appInfoInterceptor, OkHttpClient client) {
    // A null result throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideExternalOkHttpClient(externalInterceptor, loggingInterceptor, appInfoInterceptor, client));
  }
}
