/*
 * Dagger factory that produces a GeoapifyApi by passing a @Named-qualified Retrofit to
 * ApiModule.provideGeoapifyApi. The module and the Retrofit provider are stored when the factory
 * is built, and every get call asks the module again without caching.
 */
package cz.fenvinia.app.common.di;

import cz.fenvinia.app.map.api.GeoapifyApi;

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
public final class ApiModule_ProvideGeoapifyApiFactory implements Factory<GeoapifyApi> {
  private ApiModule module;

  private Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideGeoapifyApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiModule_ProvideGeoapifyApiFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideGeoapifyApiFactory(module, retrofitProvider);
  }

  @Override
  public GeoapifyApi get() {
    // The Retrofit provider is read on each call before the module method runs.
    return provideGeoapifyApi(module, retrofitProvider.get());
  }

  public static GeoapifyApi provideGeoapifyApi(ApiModule instance, Retrofit retrofit) {
    // A null from the module method becomes a NullPointerException here rather than reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideGeoapifyApi(retrofit));
  }
}
