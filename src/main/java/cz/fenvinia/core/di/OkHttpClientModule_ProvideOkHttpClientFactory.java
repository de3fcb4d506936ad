/*
 * Supplies the OkHttpClient that OkHttpClientModule builds from the HTTP logging interceptor and
 * the AppInfoInterceptor. get resolves both interceptors through their providers and passes them
 * to provideOkHttpClient, which delegates to the module and rejects a null client. Data flows in
 * from the two interceptor factories, and this factory only wires them into the module method.
 */
package cz.fenvinia.core.di;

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
 * Singleton is recorded only as metadata; the factory holds no client, so each get builds both
 * interceptors through their providers and calls the module again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OkHttpClientModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private Provider<AppInfoInterceptor> appInfoInterceptorProvider;

  public OkHttpClientModule_ProvideOkHttpClientFactory(
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<AppInfoInterceptor> appInfoInterceptorProvider) {
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.appInfoInterceptorProvider = appInfoInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The logging interceptor is resolved first, then the AppInfoInterceptor, before the module
    // method runs.
    return provideOkHttpClient(loggingInterceptorProvider.get(), appInfoInterceptorProvider.get());
  }

  public static OkHttpClient provideOkHttpClient(HttpLoggingInterceptor loggingInterceptor,
      AppInfoInterceptor appInfoInterceptor) {
    // A null client from the module causes checkNotNullFromProvides to throw a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(OkHttpClientModule.INSTANCE.provideOkHttpClient(loggingInterceptor, appInfoInterceptor));
  }

  public static OkHttpClientModule_ProvideOkHttpClientFactory create(Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<AppInfoInterceptor> appInfoInterceptorProvider) {
    return new OkHttpClientModule_ProvideOkHttpClientFactory(loggingInterceptorProvider, appInfoInterceptorProvider);
  }
}
