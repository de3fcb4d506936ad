/*
 * Builds FinishPaymentLinkViewModel from two providers, one for an order repository and one for a
 * SavedStateHandle. The create method stores the providers, and each get call reads both and
 * passes the values to newInstance, which calls the constructor. Callers that already hold the
 * values can call newInstance directly.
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
public final class FinishPaymentLinkViewModel_Factory implements Factory<FinishPaymentLinkViewModel> {
  private final Provider<cz.fenvinia.app.packages.repository.OrderRepository> orderRepositoryProvider;
  private final Provider<androidx.lifecycle.SavedStateHandle> savedStateHandleProvider;

  // Private, so create is the only way to obtain a factory.
  private FinishPaymentLinkViewModel_Factory(Provider<cz.fenvinia.app.packages.repository.OrderRepository> orderRepositoryProvider, Provider<androidx.lifecycle.SavedStateHandle> savedStateHandleProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public FinishPaymentLinkViewModel get() {
    // Providers are read in constructor order, and each call builds a new view model because
    // nothing is cached here.
    return newInstance(orderRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static FinishPaymentLinkViewModel_Factory create(Provider<cz.fenvinia.app.packages.repository.OrderRepository> orderRepositoryProvider, Provider<androidx.lifecycle.SavedStateHandle> savedStateHandleProvider) {
    return new FinishPaymentLinkViewModel_Factory(orderRepositoryProvider, savedStateHandleProvider);
  }

  // Skips the providers entirely and just forwards the two values to the constructor.
  public static FinishPaymentLinkViewModel newInstance(cz.fenvinia.app.packages.repository.OrderRepository orderRepository, androidx.lifecycle.SavedStateHandle savedStateHandle) {
    return new FinishPaymentLinkViewModel(orderRepository, savedStateHandle);
  }
}
