/*
 * Supplies a WpsApi by passing a Retrofit, fetched from its provider at request time, to the
 * ApiModule's provideWpsApi method. The static proxy can also be called directly when a Retrofit
 * is already at hand.
 */
package cz.fenvinia.app.common.di;

import cz.fenvinia.app.map.api.WpsApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApiModule_ProvideWpsApiFactory implements Factory<WpsApi> {
  private ApiModule module;

  private Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideWpsApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiModule_ProvideWpsApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideWpsApiFactory(module, retrofitProvider);
  }

  public static WpsApi proxyProvideWpsApi(ApiModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if provideWpsApi returns null, so no
    // caller receives a null WpsApi.
    return Preconditions.checkNotNullFromProvides(instance.provideWpsApi(retrofit));
  }

  @Override
  public WpsApi get() {
    // Nothing is cached here: each get() asks retrofitProvider again and calls the module method
    // again.
    return proxyProvideWpsApi(module, retrofitProvider.get());
  }
}
