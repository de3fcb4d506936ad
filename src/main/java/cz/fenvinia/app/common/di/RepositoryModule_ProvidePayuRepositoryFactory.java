/*
 * Supplies a PayuRepository by taking a PaymentApi and a Moshi instance from their providers and
 * passing them to the module's providePayuRepository, whose result must not be null. Singleton
 * scope is only recorded as metadata; get() caches nothing and builds anew each time.
 */
package cz.fenvinia.app.common.di;

import com.squareup.moshi.Moshi;

import cz.fenvinia.app.packages.api.PaymentApi;
import cz.fenvinia.app.user.payu.PayuRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvidePayuRepositoryFactory implements Factory<PayuRepository> {
  private RepositoryModule module;

  private Provider<PaymentApi> paymentApiProvider;

  private Provider<Moshi> moshiProvider;

  public RepositoryModule_ProvidePayuRepositoryFactory(RepositoryModule module, Provider<PaymentApi> paymentApiProvider, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.paymentApiProvider = paymentApiProvider;
    this.moshiProvider = moshiProvider;
  }

  public static RepositoryModule_ProvidePayuRepositoryFactory create(RepositoryModule module, Provider<PaymentApi> paymentApiProvider, Provider<Moshi> moshiProvider) {
    return new RepositoryModule_ProvidePayuRepositoryFactory(module, paymentApiProvider, moshiProvider);
  }

  @Override
  public PayuRepository get() {
    // PaymentApi is resolved before Moshi, in the same order as the module method's parameters.
    return providePayuRepository(module, paymentApiProvider.get(), moshiProvider.get());
  }

  public static PayuRepository providePayuRepository(RepositoryModule module, PaymentApi paymentApi,
      Moshi moshi) {
    // A null from the module becomes a NullPointerException instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(module.providePayuRepository(paymentApi, moshi));
  }
}
