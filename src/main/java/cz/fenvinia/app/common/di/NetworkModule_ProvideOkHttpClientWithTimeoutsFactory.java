/*
 * Returns an OkHttpClient built by NetworkModule.provideOkHttpClientWithTimeouts from an
 * HttpLoggingInterceptor, an AppInfoInterceptor and another OkHttpClient. The factory holds the
 * module and three providers. get() resolves the logging interceptor, the app-info interceptor and
 * the incoming client in that order and hands them to the static method, which refuses a null
 * result. Because the factory consumes and produces the same type, the graph must tell the two
 * clients apart, and the Named qualifier listed in the metadata is how it can do so.
 */
package cz.fenvinia.app.common.di;

import cz.fenvinia.core.network.interceptors.AppInfoInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * A plain client with only the logging and app-info interceptors, and no authenticator or network
 * interceptor. The module method is provideOkHttpClientWithTimeouts.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvideOkHttpClientWithTimeoutsFactory implements Factory<OkHttpClient> {
  private NetworkModule module;

  private Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private Provider<AppInfoInterceptor> appInfoInterceptorProvider;

  /**
   * This must be a different OkHttpClient binding; if it resolved to this factory, get() would
   * recurse without end.
   */
  private Provider<OkHttpClient> clientProvider;

  /**
   * Argument order follows the module method: logging interceptor, app-info interceptor, then the
   * client.
   */
  public NetworkModule_ProvideOkHttpClientWithTimeoutsFactory(NetworkModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<AppInfoInterceptor> appInfoInterceptorProvider,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.appInfoInterceptorProvider = appInfoInterceptorProvider;
    this.clientProvider = clientProvider;
  }

  public static NetworkModule_ProvideOkHttpClientWithTimeoutsFactory create(NetworkModule module, Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<AppInfoInterceptor> appInfoInterceptorProvider, Provider<OkHttpClient> clientProvider) {
    return new NetworkModule_ProvideOkHttpClientWithTimeoutsFactory(module, loggingInterceptorProvider, appInfoInterceptorProvider, clientProvider);
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClientWithTimeouts(module, loggingInterceptorProvider.get(), appInfoInterceptorProvider.get(), clientProvider.get());
  }

  public static OkHttpClient provideOkHttpClientWithTimeouts(NetworkModule instance,
      HttpLoggingInterceptor loggingInterceptor, AppInfoInterceptor appInfoInterceptor,
      OkHttpClient client) {
    // checkNotNullFromProvides rejects a null from the module with NullPointerException; otherwise
    // the module's client is returned as is.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClientWithTimeouts(loggingInterceptor, appInfoInterceptor, client));
  }
}
