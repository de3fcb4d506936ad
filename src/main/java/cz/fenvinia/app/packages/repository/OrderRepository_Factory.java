/*
 * Builds OrderRepository objects from six providers: CodPaymentApi, OrderApi, PaymentApi, an
 * OrderDao, a Moshi instance and an OkHttpClient. create only stores the providers, and get
 * resolves all six on each call. newInstance passes them to the constructor in a fixed order that
 * must match its parameter list. The scope metadata names no scope, and no instance is cached.
 */
package cz.fenvinia.app.packages.repository;

import com.squareup.moshi.Moshi;

import cz.fenvinia.app.packages.api.CodPaymentApi;
import cz.fenvinia.app.packages.api.OrderApi;
import cz.fenvinia.app.packages.api.PaymentApi;
import cz.fenvinia.app.packages.dao.OrderDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderRepository_Factory implements Factory<OrderRepository> {
  /**
   * The fields are kept in the constructor's parameter order, and get follows that order when
   * resolving them.
   */
  private Provider<CodPaymentApi> codPaymentApiProvider;

  private Provider<OrderDao> orderDaoProvider;

  private Provider<Moshi> moshiProvider;

  private Provider<OrderApi> orderApiProvider;

  private Provider<PaymentApi> paymentApiProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  public OrderRepository_Factory(Provider<CodPaymentApi> codPaymentApiProvider,
      Provider<OrderDao> orderDaoProvider, Provider<Moshi> moshiProvider,
      Provider<OrderApi> orderApiProvider, Provider<PaymentApi> paymentApiProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.codPaymentApiProvider = codPaymentApiProvider;
    this.orderDaoProvider = orderDaoProvider;
    this.moshiProvider = moshiProvider;
    this.orderApiProvider = orderApiProvider;
    this.paymentApiProvider = paymentApiProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  /**
   * Static entry that wraps the providers without resolving any of them.
   */
  public static OrderRepository_Factory create(Provider<CodPaymentApi> codPaymentApiProvider,
      Provider<OrderDao> orderDaoProvider, Provider<Moshi> moshiProvider,
      Provider<OrderApi> orderApiProvider, Provider<PaymentApi> paymentApiProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new OrderRepository_Factory(codPaymentApiProvider, orderDaoProvider, moshiProvider, orderApiProvider, paymentApiProvider, okHttpClientProvider);
  }

  @Override
  public OrderRepository get() {
    // Each call resolves every provider afresh, so six dependencies are fetched for each
    // repository built. If any provider throws, no repository is made.
    return newInstance(codPaymentApiProvider.get(), orderDaoProvider.get(), moshiProvider.get(), orderApiProvider.get(), paymentApiProvider.get(), okHttpClientProvider.get());
  }

  /**
   * For callers that already hold all six dependencies; the argument order must match the
   * constructor's parameters.
   */
  public static OrderRepository newInstance(CodPaymentApi codPaymentApi, OrderDao orderDao,
      Moshi moshi, OrderApi orderApi, PaymentApi paymentApi, OkHttpClient okHttpClient) {
    return new OrderRepository(codPaymentApi, orderDao, moshi, orderApi, paymentApi, okHttpClient);
  }
}
