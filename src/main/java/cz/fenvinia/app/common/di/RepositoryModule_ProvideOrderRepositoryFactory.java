/*
 * Assembles an OrderRepository from six dependencies: COD payment, order and payment APIs, an
 * order DAO, a Moshi instance and an OkHttpClient. get() takes each one from its provider and
 * delegates to the static provideOrderRepository, which can also be called directly with values
 * the caller already holds. A null result from the module becomes a NullPointerException. The
 * Singleton scope is recorded only as metadata, and the class holds no cached repository.
 */
package cz.fenvinia.app.common.di;

import com.squareup.moshi.Moshi;

import cz.fenvinia.app.packages.api.CodPaymentApi;
import cz.fenvinia.app.packages.api.OrderApi;
import cz.fenvinia.app.packages.api.PaymentApi;
import cz.fenvinia.app.packages.dao.OrderDao;
import cz.fenvinia.app.packages.repository.OrderRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideOrderRepositoryFactory implements Factory<OrderRepository> {
  private RepositoryModule module;

  private Provider<CodPaymentApi> codPaymentApiProvider;

  private Provider<OrderDao> orderDaoProvider;

  private Provider<Moshi> moshiProvider;

  private Provider<OrderApi> orderApiProvider;

  private Provider<PaymentApi> paymentApiProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Only stores the providers without calling them, so no dependency is created until get() runs.
   */
  public RepositoryModule_ProvideOrderRepositoryFactory(RepositoryModule module, Provider<CodPaymentApi> codPaymentApiProvider, Provider<OrderDao> orderDaoProvider, Provider<Moshi> moshiProvider, Provider<OrderApi> orderApiProvider, Provider<PaymentApi> paymentApiProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.codPaymentApiProvider = codPaymentApiProvider;
    this.orderDaoProvider = orderDaoProvider;
    this.moshiProvider = moshiProvider;
    this.orderApiProvider = orderApiProvider;
    this.paymentApiProvider = paymentApiProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static RepositoryModule_ProvideOrderRepositoryFactory create(RepositoryModule module, Provider<CodPaymentApi> codPaymentApiProvider, Provider<OrderDao> orderDaoProvider, Provider<Moshi> moshiProvider, Provider<OrderApi> orderApiProvider, Provider<PaymentApi> paymentApiProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new RepositoryModule_ProvideOrderRepositoryFactory(module, codPaymentApiProvider, orderDaoProvider, moshiProvider, orderApiProvider, paymentApiProvider, okHttpClientProvider);
  }

  @Override
  public OrderRepository get() {
    // Java evaluates arguments left to right, so the providers are asked in parameter order, with
    // the COD payment API first and the OkHttpClient last. If one provider throws, the later ones
    // are not asked.
    return provideOrderRepository(module, codPaymentApiProvider.get(), orderDaoProvider.get(), moshiProvider.get(), orderApiProvider.get(), paymentApiProvider.get(), okHttpClientProvider.get());
  }

  public static OrderRepository provideOrderRepository(RepositoryModule module,
      CodPaymentApi codPaymentApi, OrderDao orderDao, Moshi moshi, OrderApi orderApi,
      PaymentApi paymentApi, OkHttpClient okHttpClient) {
    // The module receives the six values in the same order get() fetched them. If it returns null,
    // NullPointerException is thrown here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(module.provideOrderRepository(codPaymentApi, orderDao, moshi, orderApi, paymentApi, okHttpClient));
  }
}
