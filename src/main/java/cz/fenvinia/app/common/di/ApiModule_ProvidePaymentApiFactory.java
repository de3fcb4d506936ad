/*
 * Dagger factory that supplies a PaymentApi by giving a @Named-qualified Retrofit to
 * ApiModule.providePaymentApi. The module and the provider are fixed at construction; each get
 * reads the provider and delegates to the static method, without caching the result.
 */
package cz.fenvinia.app.common.di;

import cz.fenvinia.app.packages.api.PaymentApi;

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
public final class ApiModule_ProvidePaymentApiFactory implements Factory<PaymentApi> {
  private ApiModule module;

  private Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidePaymentApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiModule_ProvidePaymentApiFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidePaymentApiFactory(module, retrofitProvider);
  }

  @Override
  public PaymentApi get() {
    // Retrofit is pulled from the provider on each call before the module method runs.
    return providePaymentApi(module, retrofitProvider.get());
  }

  public static PaymentApi providePaymentApi(ApiModule instance, Retrofit retrofit) {
    // A null from the module method is turned into a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentApi(retrofit));
  }
}
