/*
 * Supplies PackageTrackingViewModel instances. create wraps a use-case provider and an event-bus
 * controller provider into a factory. get resolves both and forwards them to newInstance, which
 * calls the constructor. Nothing is cached, so each get builds a new view model.
 */
package cz.fenvinia.app.packages.presentation.package_tracking;

import cz.fenvinia.app.packages.domain.usecase.PackagesDomainUsecase;
import cz.fenvinia.core_ui.eventBus.EventBusController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PackageTrackingViewModel_Factory implements Factory<PackageTrackingViewModel> {
  private final Provider<PackagesDomainUsecase> usecaseProvider;

  private final Provider<EventBusController> controllerProvider;

  public PackageTrackingViewModel_Factory(Provider<PackagesDomainUsecase> usecaseProvider,
      Provider<EventBusController> controllerProvider) {
    this.usecaseProvider = usecaseProvider;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public PackageTrackingViewModel get() {
    return newInstance(usecaseProvider.get(), controllerProvider.get());
  }

  /**
   * Static entry that only bundles the two providers. Neither provider is resolved until get is
   * called.
   */
  public static PackageTrackingViewModel_Factory create(
      Provider<PackagesDomainUsecase> usecaseProvider,
      Provider<EventBusController> controllerProvider) {
    return new PackageTrackingViewModel_Factory(usecaseProvider, controllerProvider);
  }

  /**
   * Skips the providers, for callers that already hold both dependencies.
   */
  public static PackageTrackingViewModel newInstance(PackagesDomainUsecase usecase,
      EventBusController controller) {
    return new PackageTrackingViewModel(usecase, controller);
  }
}
