/*
 * Builds the OkHttpClient for courier-rating calls, bound under the javax.inject.Named qualifier,
 * by passing six dependencies to the CourierDataModule singleton. create stores one provider per
 * dependency. Each get call pulls a value from all six providers and passes them to the static
 * provideCourierOkHttp, which delegates to the module and rejects a null result. One input is
 * itself an OkHttpClient from a separate binding, and what the module does with it is decided
 * inside provideCourierOkHttp.
 */
package cz.fenvinia.app.dashboard.data.courier_rating.di;

import com.squareup.moshi.Moshi;

import cz.fenvinia.app.common.api.NetworkInterceptor;
import cz.fenvinia.app.common.api.TokenAuthenticator;
import cz.fenvinia.core.network.interceptors.AppInfoInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class CourierDataModule_ProvideCourierOkHttpFactory implements Factory<OkHttpClient> {
  private Provider<NetworkInterceptor> networkInterceptorProvider;

  private Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private Provider<TokenAuthenticator> authenticatorProvider;

  private Provider<AppInfoInterceptor> appInfoInterceptorProvider;

  /**
   * This OkHttpClient must come from a binding with a different key than the one this factory
   * produces, because Dagger rejects a binding that depends directly on itself.
   */
  private Provider<OkHttpClient> clientProvider;

  private Provider<Moshi> moshiProvider;

  /**
   * Private, so instances come only through create, and the fields are set once here and not
   * reassigned.
   */
  private CourierDataModule_ProvideCourierOkHttpFactory(Provider<NetworkInterceptor> networkInterceptorProvider, Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<TokenAuthenticator> authenticatorProvider, Provider<AppInfoInterceptor> appInfoInterceptorProvider, Provider<OkHttpClient> clientProvider, Provider<Moshi> moshiProvider) {
    this.networkInterceptorProvider = networkInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.appInfoInterceptorProvider = appInfoInterceptorProvider;
    this.clientProvider = clientProvider;
    this.moshiProvider = moshiProvider;
  }

  public static CourierDataModule_ProvideCourierOkHttpFactory create(Provider<NetworkInterceptor> networkInterceptorProvider, Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<TokenAuthenticator> authenticatorProvider, Provider<AppInfoInterceptor> appInfoInterceptorProvider, Provider<OkHttpClient> clientProvider, Provider<Moshi> moshiProvider) {
    return new CourierDataModule_ProvideCourierOkHttpFactory(networkInterceptorProvider, loggingInterceptorProvider, authenticatorProvider, appInfoInterceptorProvider, clientProvider, moshiProvider);
  }

  @Override
  public OkHttpClient get() {
    // Every call fetches new values from all six providers, so an unscoped binding yields a new
    // client each time, and any caching lives in the component that wraps this factory.
    return provideCourierOkHttp(networkInterceptorProvider.get(), loggingInterceptorProvider.get(), authenticatorProvider.get(), appInfoInterceptorProvider.get(), clientProvider.get(), moshiProvider.get());
  }

  public static OkHttpClient provideCourierOkHttp(NetworkInterceptor networkInterceptor,
      HttpLoggingInterceptor loggingInterceptor, TokenAuthenticator authenticator,
      AppInfoInterceptor appInfoInterceptor, OkHttpClient client, Moshi moshi) {
    // Lets a component call the module without a factory instance, and checkNotNullFromProvides
    // throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(CourierDataModule.INSTANCE.provideCourierOkHttp(networkInterceptor, loggingInterceptor, authenticator, appInfoInterceptor, client, moshi));
  }
}
