/*
 * Creates ProfileContactFormSelectPackageBarcodeViewModel for the injection graph from three
 * dependencies: use cases for archived packets and for active packets, and an EventBusController.
 * get asks each provider for a value, in the order archived, active, controller, and passes the
 * values to newInstance, which calls the constructor with the same order.
 */
package cz.fenvinia.profile_presentation.contact_form.select_package_barcode;

import cz.fenvinia.core_ui.eventBus.EventBusController;
import cz.fenvinia.packets_domain.use_case.GetActivePacketsForContactFormUseCase;
import cz.fenvinia.packets_domain.use_case.GetArchivedPacketsForContactFormUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileContactFormSelectPackageBarcodeViewModel_Factory implements Factory<ProfileContactFormSelectPackageBarcodeViewModel> {
  /**
   * Providers are stored rather than values, so each get call asks them afresh and the result
   * depends on each binding's scope.
   */
  private final Provider<GetArchivedPacketsForContactFormUseCase> archivedPacketsUseCaseProvider;

  private final Provider<GetActivePacketsForContactFormUseCase> activePacketsUseCaseProvider;

  private final Provider<EventBusController> controllerProvider;

  public ProfileContactFormSelectPackageBarcodeViewModel_Factory(
      Provider<GetArchivedPacketsForContactFormUseCase> archivedPacketsUseCaseProvider,
      Provider<GetActivePacketsForContactFormUseCase> activePacketsUseCaseProvider,
      Provider<EventBusController> controllerProvider) {
    this.archivedPacketsUseCaseProvider = archivedPacketsUseCaseProvider;
    this.activePacketsUseCaseProvider = activePacketsUseCaseProvider;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public ProfileContactFormSelectPackageBarcodeViewModel get() {
    // Each call returns a new ViewModel; the two use-case types differ, so swapping the arguments
    // would fail to compile.
    return newInstance(archivedPacketsUseCaseProvider.get(), activePacketsUseCaseProvider.get(), controllerProvider.get());
  }

  /**
   * Static, so a caller that already holds all three dependencies can build the ViewModel without
   * providers.
   */
  public static ProfileContactFormSelectPackageBarcodeViewModel newInstance(
      GetArchivedPacketsForContactFormUseCase archivedPacketsUseCase,
      GetActivePacketsForContactFormUseCase activePacketsUseCase, EventBusController controller) {
    return new ProfileContactFormSelectPackageBarcodeViewModel(archivedPacketsUseCase, activePacketsUseCase, controller);
  }
}
