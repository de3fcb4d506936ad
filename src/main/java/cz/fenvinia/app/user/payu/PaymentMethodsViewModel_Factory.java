/*
 * Builds PaymentMethodsViewModel from six providers: the Application, an order repository, a
 * PayuRepository, a user setting repository, a wallet PaymentsClient and an event bus controller.
 * The create method stores the providers without reading them. Each get call reads every provider
 * once and passes the values to newInstance in the constructor's parameter order.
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
public final class PaymentMethodsViewModel_Factory implements Factory<PaymentMethodsViewModel> {
  // Each field has its own type, so the field order, create, get and newInstance must all stay in
  // step with the view model constructor's parameter list.
  private final Provider<android.app.Application> applicationProvider;
  private final Provider<cz.fenvinia.app.packages.repository.OrderRepository> orderRepositoryProvider;
  private final Provider<PayuRepository> payuRepositoryProvider;
  private final Provider<cz.fenvinia.core.setting.repository.UserSettingRepository> userSettingRepositoryProvider;
  private final Provider<com.google.android.gms.wallet.PaymentsClient> paymentsClientProvider;
  private final Provider<cz.fenvinia.core_ui.eventBus.EventBusController> eventBusProvider;

  // Private, so create is the only way to obtain a factory.
  private PaymentMethodsViewModel_Factory(Provider<android.app.Application> applicationProvider, Provider<cz.fenvinia.app.packages.repository.OrderRepository> orderRepositoryProvider, Provider<PayuRepository> payuRepositoryProvider, Provider<cz.fenvinia.core.setting.repository.UserSettingRepository> userSettingRepositoryProvider, Provider<com.google.android.gms.wallet.PaymentsClient> paymentsClientProvider, Provider<cz.fenvinia.core_ui.eventBus.EventBusController> eventBusProvider) {
    this.applicationProvider = applicationProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.payuRepositoryProvider = payuRepositoryProvider;
    this.userSettingRepositoryProvider = userSettingRepositoryProvider;
    this.paymentsClientProvider = paymentsClientProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public PaymentMethodsViewModel get() {
    // Every call reads each provider again and constructs a new view model. Whether a provider
    // hands back a shared instance depends on that provider's own binding.
    return newInstance(applicationProvider.get(), orderRepositoryProvider.get(), payuRepositoryProvider.get(), userSettingRepositoryProvider.get(), paymentsClientProvider.get(), eventBusProvider.get());
  }

  // Takes the providers in constructor order and only stores them, so nothing is built until get
  // runs.
  public static PaymentMethodsViewModel_Factory create(Provider<android.app.Application> applicationProvider, Provider<cz.fenvinia.app.packages.repository.OrderRepository> orderRepositoryProvider, Provider<PayuRepository> payuRepositoryProvider, Provider<cz.fenvinia.core.setting.repository.UserSettingRepository> userSettingRepositoryProvider, Provider<com.google.android.gms.wallet.PaymentsClient> paymentsClientProvider, Provider<cz.fenvinia.core_ui.eventBus.EventBusController> eventBusProvider) {
    return new PaymentMethodsViewModel_Factory(applicationProvider, orderRepositoryProvider, payuRepositoryProvider, userSettingRepositoryProvider, paymentsClientProvider, eventBusProvider);
  }

  // Lets a caller that already holds all six values skip the providers; the values are forwarded
  // unchanged to the constructor.
  public static PaymentMethodsViewModel newInstance(android.app.Application application, cz.fenvinia.app.packages.repository.OrderRepository orderRepository, PayuRepository payuRepository, cz.fenvinia.core.setting.repository.UserSettingRepository userSettingRepository, com.google.android.gms.wallet.PaymentsClient paymentsClient, cz.fenvinia.core_ui.eventBus.EventBusController eventBus) {
    return new PaymentMethodsViewModel(application, orderRepository, payuRepository, userSettingRepository, paymentsClient, eventBus);
  }
}
