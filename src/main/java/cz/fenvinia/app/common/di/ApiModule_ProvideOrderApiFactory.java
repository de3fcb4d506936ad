/*
 * Supplies an OrderApi: get() takes a Retrofit from its provider and passes it to
 * ApiModule.provideOrderApi, and the static provideOrderApi lets a caller that already holds both
 * skip the provider.
 */
package cz.fenvinia.app.common.di;

import cz.fenvinia.app.packages.api.OrderApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

/**
 * The empty scope metadata marks the binding as unscoped, and the qualifier metadata records that
 * a javax.inject.Named qualifier takes part in it.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideOrderApiFactory implements Factory<OrderApi> {
  private ApiModule module;

  private Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideOrderApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiModule_ProvideOrderApiFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideOrderApiFactory(module, retrofitProvider);
  }

  @Override
  public OrderApi get() {
    return provideOrderApi(module, retrofitProvider.get());
  }

  public static OrderApi provideOrderApi(ApiModule instance, Retrofit retrofit) {
    // A null from the module method fails here with a NullPointerException rather than reaching
    // the injection point.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderApi(retrofit));
  }
}
