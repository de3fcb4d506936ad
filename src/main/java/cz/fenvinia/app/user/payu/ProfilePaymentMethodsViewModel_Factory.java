/*
 * Builds ProfilePaymentMethodsViewModel from eight providers: the Application, user setting,
 * order, PayuRepository and app setting repositories, a wallet PaymentsClient, a Moshi instance
 * and an event bus controller. The create method stores the providers without reading them. Each
 * get call reads every provider once and hands the values to newInstance in the constructor's
 * parameter order.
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
public final class ProfilePaymentMethodsViewModel_Factory implements Factory<ProfilePaymentMethodsViewModel> {
  // The field order matches the constructor rather than the other factory in this package. Here
  // the user setting repository comes second, and app settings and Moshi sit near the end, so
  // copying an argument list from PaymentMethodsViewModel_Factory would not line up.
  private final Provider<android.app.Application> applicationProvider;
  private final Provider<cz.fenvinia.core.setting.repository.UserSettingRepository> userSettingRepositoryProvider;
  private final Provider<cz.fenvinia.app.packages.repository.OrderRepository> orderRepositoryProvider;
  private final Provider<PayuRepository> payuRepositoryProvider;
  private final Provider<com.google.android.gms.wallet.PaymentsClient> paymentsClientProvider;
  private final Provider<com.squareup.moshi.Moshi> moshiProvider;
  private final Provider<cz.fenvinia.core.setting.repository.AppSettingRepository> appSettingRepositoryProvider;
  private final Provider<cz.fenvinia.core_ui.eventBus.EventBusController> eventBusProvider;

  // Private, so create is the only way to obtain a factory.
  private ProfilePaymentMethodsViewModel_Factory(Provider<android.app.Application> applicationProvider, Provider<cz.fenvinia.core.setting.repository.UserSettingRepository> userSettingRepositoryProvider, Provider<cz.fenvinia.app.packages.repository.OrderRepository> orderRepositoryProvider, Provider<PayuRepository> payuRepositoryProvider, Provider<com.google.android.gms.wallet.PaymentsClient> paymentsClientProvider, Provider<com.squareup.moshi.Moshi> moshiProvider, Provider<cz.fenvinia.core.setting.repository.AppSettingRepository> appSettingRepositoryProvider, Provider<cz.fenvinia.core_ui.eventBus.EventBusController> eventBusProvider) {
    this.applicationProvider = applicationProvider;
    this.userSettingRepositoryProvider = userSettingRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.payuRepositoryProvider = payuRepositoryProvider;
    this.paymentsClientProvider = paymentsClientProvider;
    this.moshiProvider = moshiProvider;
    this.appSettingRepositoryProvider = appSettingRepositoryProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public ProfilePaymentMethodsViewModel get() {
    // Every call reads all eight providers again and constructs a new view model, and nothing is
    // cached here. The values are passed in the same order as the fields are declared.
    return newInstance(applicationProvider.get(), userSettingRepositoryProvider.get(), orderRepositoryProvider.get(), payuRepositoryProvider.get(), paymentsClientProvider.get(), moshiProvider.get(), appSettingRepositoryProvider.get(), eventBusProvider.get());
  }

  // Takes the providers in constructor order and only stores them, so no dependency is built until
  // get runs.
  public static ProfilePaymentMethodsViewModel_Factory create(Provider<android.app.Application> applicationProvider, Provider<cz.fenvinia.core.setting.repository.UserSettingRepository> userSettingRepositoryProvider, Provider<cz.fenvinia.app.packages.repository.OrderRepository> orderRepositoryProvider, Provider<PayuRepository> payuRepositoryProvider, Provider<com.google.android.gms.wallet.PaymentsClient> paymentsClientProvider, Provider<com.squareup.moshi.Moshi> moshiProvider, Provider<cz.fenvinia.core.setting.repository.AppSettingRepository> appSettingRepositoryProvider, Provider<cz.fenvinia.core_ui.eventBus.EventBusController> eventBusProvider) {
    return new ProfilePaymentMethodsViewModel_Factory(applicationProvider, userSettingRepositoryProvider, orderRepositoryProvider, payuRepositoryProvider, paymentsClientProvider, moshiProvider, appSettingRepositoryProvider, eventBusProvider);
  }

  // Lets a caller that already holds all eight values skip the providers; the values are forwarded
  // unchanged to the constructor.
  public static ProfilePaymentMethodsViewModel newInstance(android.app.Application application, cz.fenvinia.core.setting.repository.UserSettingRepository userSettingRepository, cz.fenvinia.app.packages.repository.OrderRepository orderRepository, PayuRepository payuRepository, com.google.android.gms.wallet.PaymentsClient paymentsClient, com.squareup.moshi.Moshi moshi, cz.fenvinia.core.setting.repository.AppSettingRepository appSettingRepository, cz.fenvinia.core_ui.eventBus.EventBusController eventBus) {
    return new ProfilePaymentMethodsViewModel(application, userSettingRepository, orderRepository, payuRepository, paymentsClient, moshi, appSettingRepository, eventBus);
  }
}
