/*
 * Builds an OkHttpClient bound under a javax.inject.Named qualifier, configured by
 * NetworkModule.provideOkHttpApp. Besides the NetworkInterceptor, HttpLoggingInterceptor,
 * TokenAuthenticator and AppInfoInterceptor, it takes another OkHttpClient through clientProvider
 * and hands it to the module alongside them. get() resolves all five providers in argument order,
 * and the static helper checks the module's result for null. Nothing is cached, so every get()
 * calls the module again with freshly requested inputs.
 */
package cz.fenvinia.app.common.di;

import cz.fenvinia.app.common.api.NetworkInterceptor;
import cz.fenvinia.app.common.api.TokenAuthenticator;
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
public final class NetworkModule_ProvideOkHttpAppFactory implements Factory<OkHttpClient> {
  private NetworkModule module;

  private Provider<NetworkInterceptor> networkInterceptorProvider;

  private Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private Provider<TokenAuthenticator> authenticatorProvider;

  private Provider<AppInfoInterceptor> appInfoInterceptorProvider;

  /**
   * This factory both produces and consumes an OkHttpClient. If clientProvider were this factory
   * itself, get() would call itself without end, so the injected client must come from a different
   * binding.
   */
  private Provider<OkHttpClient> clientProvider;

  public NetworkModule_ProvideOkHttpAppFactory(NetworkModule module,
      Provider<NetworkInterceptor> networkInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<TokenAuthenticator> authenticatorProvider,
      Provider<AppInfoInterceptor> appInfoInterceptorProvider,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.networkInterceptorProvider = networkInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.appInfoInterceptorProvider = appInfoInterceptorProvider;
    this.clientProvider = clientProvider;
  }

  public static NetworkModule_ProvideOkHttpAppFactory create(NetworkModule module, Provider<NetworkInterceptor> networkInterceptorProvider, Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<TokenAuthenticator> authenticatorProvider, Provider<AppInfoInterceptor> appInfoInterceptorProvider, Provider<OkHttpClient> clientProvider) {
    return new NetworkModule_ProvideOkHttpAppFactory(module, networkInterceptorProvider, loggingInterceptorProvider, authenticatorProvider, appInfoInterceptorProvider, clientProvider);
  }

  @Override
  public OkHttpClient get() {
    // clientProvider is called last, after the interceptors and the authenticator have been
    // obtained.
    return provideOkHttpApp(module, networkInterceptorProvider.get(), loggingInterceptorProvider.get(), authenticatorProvider.get(), appInfoInterceptorProvider.get(), clientProvider.get());
  }

  public static OkHttpClient provideOkHttpApp(NetworkModule instance,
      NetworkInterceptor networkInterceptor, HttpLoggingInterceptor loggingInterceptor,
      TokenAuthenticator authenticator, AppInfoInterceptor appInfoInterceptor,
      OkHttpClient client) {
    // A NullPointerException from here means provideOkHttpApp returned null.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpApp(networkInterceptor, loggingInterceptor, authenticator, appInfoInterceptor, client));
  }
}
