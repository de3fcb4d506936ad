/*
 * Creates CodPaymentMethodsViewModel for Dagger from six dependencies: the Application, the order
 * and PayU repositories, user settings, a Google Play services wallet PaymentsClient and the event
 * bus controller. create stores the six providers. Each get reads every provider once, in
 * constructor order, and passes the values to newInstance, which calls the view model's
 * constructor with them in the same order. The constructor is private, so create is the only way
 * to obtain a factory, while newInstance builds a view model directly from ready values.
 */
package cz.fenvinia.app.user.payu;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CodPaymentMethodsViewModel_Factory implements Factory<CodPaymentMethodsViewModel> {
  // The dependency types are written fully qualified rather than imported; only PayuRepository,
  // from this package, is used by its simple name.
  private final Provider<android.app.Application> applicationProvider;
  private final Provider<cz.fenvinia.app.packages.repository.OrderRepository> orderRepositoryProvider;
  private final Provider<PayuRepository> payuRepositoryProvider;
  private final Provider<cz.fenvinia.core.setting.repository.UserSettingRepository> userSettingProvider;
  private final Provider<com.google.android.gms.wallet.PaymentsClient> paymentsClientProvider;
  private final Provider<cz.fenvinia.core_ui.eventBus.EventBusController> eventBusProvider;

  private CodPaymentMethodsViewModel_Factory(Provider<android.app.Application> applicationProvider, Provider<cz.fenvinia.app.packages.repository.OrderRepository> orderRepositoryProvider, Provider<PayuRepository> payuRepositoryProvider, Provider<cz.fenvinia.core.setting.repository.UserSettingRepository> userSettingProvider, Provider<com.google.android.gms.wallet.PaymentsClient> paymentsClientProvider, Provider<cz.fenvinia.core_ui.eventBus.EventBusController> eventBusProvider) {
    this.applicationProvider = applicationProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.payuRepositoryProvider = payuRepositoryProvider;
    this.userSettingProvider = userSettingProvider;
    this.paymentsClientProvider = paymentsClientProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public CodPaymentMethodsViewModel get() {
    // Every call builds a new view model; whether the dependencies are shared between calls
    // depends on their providers.
    return newInstance(applicationProvider.get(), orderRepositoryProvider.get(), payuRepositoryProvider.get(), userSettingProvider.get(), paymentsClientProvider.get(), eventBusProvider.get());
  }

  public static CodPaymentMethodsViewModel_Factory create(Provider<android.app.Application> applicationProvider, Provider<cz.fenvinia.app.packages.repository.OrderRepository> orderRepositoryProvider, Provider<PayuRepository> payuRepositoryProvider, Provider<cz.fenvinia.core.setting.repository.UserSettingRepository> userSettingProvider, Provider<com.google.android.gms.wallet.PaymentsClient> paymentsClientProvider, Provider<cz.fenvinia.core_ui.eventBus.EventBusController> eventBusProvider) {
    return new CodPaymentMethodsViewModel_Factory(applicationProvider, orderRepositoryProvider, payuRepositoryProvider, userSettingProvider, paymentsClientProvider, eventBusProvider);
  }

  // The argument order must match CodPaymentMethodsViewModel's constructor; here all six types
  // differ, so a swap would fail to compile.
  public static CodPaymentMethodsViewModel newInstance(android.app.Application application, cz.fenvinia.app.packages.repository.OrderRepository orderRepository, PayuRepository payuRepository, cz.fenvinia.core.setting.repository.UserSettingRepository userSetting, com.google.android.gms.wallet.PaymentsClient paymentsClient, cz.fenvinia.core_ui.eventBus.EventBusController eventBus) {
    return new CodPaymentMethodsViewModel(application, orderRepository, payuRepository, userSetting, paymentsClient, eventBus);
  }
}
