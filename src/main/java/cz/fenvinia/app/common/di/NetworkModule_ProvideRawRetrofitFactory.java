/*
 * Builds a Retrofit from nothing but an OkHttpClient, via NetworkModule.provideRawRetrofit. The
 * factory keeps the module and the client provider. Each get() asks for a client and forwards it
 * to the static method, which null-checks what the module returns.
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

/**
 * The Document binding comes from provideRawRetrofit, which takes only the client: no converter or
 * call adapter is supplied here.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvideRawRetrofitFactory implements Factory<Retrofit> {
  private NetworkModule module;

  private Provider<OkHttpClient> clientProvider;

  public NetworkModule_ProvideRawRetrofitFactory(NetworkModule module, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  public static NetworkModule_ProvideRawRetrofitFactory create(NetworkModule module, Provider<OkHttpClient> clientProvider) {
    return new NetworkModule_ProvideRawRetrofitFactory(module, clientProvider);
  }

  @Override
  public Retrofit get() {
    // The client provider is asked on every call; whether the same client comes back depends on
    // that provider.
    return provideRawRetrofit(module, clientProvider.get());
  }

  /**
   * A null instance throws NullPointerException.
   */
  public static Retrofit provideRawRetrofit(NetworkModule instance, OkHttpClient client) {
    // A null result from provideRawRetrofit is turned into NullPointerException here.
    return (Retrofit) Preconditions.checkNotNullFromProvides(instance.provideRawRetrofit(client));
  }
}
