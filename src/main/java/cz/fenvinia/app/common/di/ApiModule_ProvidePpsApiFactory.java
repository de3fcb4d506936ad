/*
 * Dagger factory that produces a PpsApi from ApiModule.providePpsApi, using a Retrofit taken from
 * a @Named-qualified binding. get reads the stored provider and calls the static method each time,
 * so no instance is kept between calls.
 */
package cz.fenvinia.app.common.di;

import cz.fenvinia.app.map.api.PpsApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvidePpsApiFactory implements Factory<PpsApi> {
  private ApiModule module;

  private Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidePpsApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiModule_ProvidePpsApiFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidePpsApiFactory(module, retrofitProvider);
  }

  @Override
  public PpsApi get() {
    // Each call fetches Retrofit again and then asks the module for a PpsApi.
    return providePpsApi(module, retrofitProvider.get());
  }

  public static PpsApi providePpsApi(ApiModule instance, Retrofit retrofit) {
    // Throws NullPointerException when the module yields null, so consumers never see a null
    // PpsApi.
    return Preconditions.checkNotNullFromProvides(instance.providePpsApi(retrofit));
  }
}
