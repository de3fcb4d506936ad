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
  private Provider<PackagesDomainUsecase> usecaseProvider;

  private Provider<EventBusController> controllerProvider;

  /**
   * Returns a new PackageTrackingViewModel per call, with the use case and event bus controller
   * taken from their providers at that moment.
   */
  @Override
  public PackageTrackingViewModel get() {
    return newInstance(usecaseProvider.get(), controllerProvider.get());
  }

  /**
   * Arguments go to the constructor in the same order.
   */
  public static PackageTrackingViewModel newInstance(PackagesDomainUsecase usecase,
      EventBusController controller) {
    return new PackageTrackingViewModel(usecase, controller);
  }
}
