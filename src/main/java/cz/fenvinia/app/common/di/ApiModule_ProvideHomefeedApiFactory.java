/*
 * Dagger factory that yields a HomefeedApi from ApiModule.provideHomefeedApi, feeding it a
 * Retrofit bound with a @Named qualifier. create and the public constructor only store the module
 * and the provider, and get delegates to the static method, with no caching between calls.
 */
package cz.fenvinia.app.common.di;

import cz.fenvinia.app.dashboard.api.HomefeedApi;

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
public final class ApiModule_ProvideHomefeedApiFactory implements Factory<HomefeedApi> {
  private ApiModule module;

  private Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideHomefeedApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiModule_ProvideHomefeedApiFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideHomefeedApiFactory(module, retrofitProvider);
  }

  @Override
  public HomefeedApi get() {
    // Each call pulls Retrofit from the provider and then asks the module for a new HomefeedApi.
    return provideHomefeedApi(module, retrofitProvider.get());
  }

  public static HomefeedApi provideHomefeedApi(ApiModule instance, Retrofit retrofit) {
    // Rejects a null module result with a NullPointerException, so a HomefeedApi from this path is
    // never null.
    return Preconditions.checkNotNullFromProvides(instance.provideHomefeedApi(retrofit));
  }
}
