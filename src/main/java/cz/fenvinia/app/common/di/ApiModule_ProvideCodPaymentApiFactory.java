/*
 * Dagger factory that supplies a CodPaymentApi by handing a Retrofit instance to
 * ApiModule.provideCodPaymentApi. The Retrofit binding carries a @Named qualifier, per the
 * qualifier metadata. get reads the provider and delegates to the static method, and nothing is
 * cached.
 */
package cz.fenvinia.app.common.di;

import cz.fenvinia.app.packages.api.CodPaymentApi;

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
public final class ApiModule_ProvideCodPaymentApiFactory implements Factory<CodPaymentApi> {
  private ApiModule module;

  private Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideCodPaymentApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiModule_ProvideCodPaymentApiFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideCodPaymentApiFactory(module, retrofitProvider);
  }

  @Override
  public CodPaymentApi get() {
    // A fresh Retrofit is requested from the provider on every call, and then the module is asked
    // again.
    return provideCodPaymentApi(module, retrofitProvider.get());
  }

  public static CodPaymentApi provideCodPaymentApi(ApiModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so
    // consumers never receive a null CodPaymentApi.
    return Preconditions.checkNotNullFromProvides(instance.provideCodPaymentApi(retrofit));
  }
}
