/*
 * Creates documents view models from providers of the analytics helper, profile use cases and
 * event bus controller.
 */
package cz.fenvinia.profile_presentation.documents;

import cz.fenvinia.core.common.analytics.AnalyticsHelper;
import cz.fenvinia.core_ui.eventBus.EventBusController;
import cz.fenvinia.profile_domain.use_case.ProfileUseCases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The qualifier metadata is empty: none of the three dependencies carries a qualifier, unlike the
 * application context in the delete-account factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileDocumentsViewModel_Factory implements Factory<ProfileDocumentsViewModel> {
  private Provider<AnalyticsHelper> helperProvider;

  private Provider<ProfileUseCases> useCasesProvider;

  private Provider<EventBusController> controllerProvider;

  public ProfileDocumentsViewModel_Factory(Provider<AnalyticsHelper> helperProvider,
      Provider<ProfileUseCases> useCasesProvider, Provider<EventBusController> controllerProvider) {
    this.helperProvider = helperProvider;
    this.useCasesProvider = useCasesProvider;
    this.controllerProvider = controllerProvider;
  }

  /**
   * Static entry that builds the factory from the three providers; the constructor does the same.
   */
  public static ProfileDocumentsViewModel_Factory create(Provider<AnalyticsHelper> helperProvider,
      Provider<ProfileUseCases> useCasesProvider, Provider<EventBusController> controllerProvider) {
    return new ProfileDocumentsViewModel_Factory(helperProvider, useCasesProvider, controllerProvider);
  }

  @Override
  public ProfileDocumentsViewModel get() {
    // Each call resolves all three providers afresh and constructs a new view model.
    return newInstance(helperProvider.get(), useCasesProvider.get(), controllerProvider.get());
  }

  /**
   * Builds the view model directly from values, in the same argument order as get.
   */
  public static ProfileDocumentsViewModel newInstance(AnalyticsHelper helper,
      ProfileUseCases useCases, EventBusController controller) {
    return new ProfileDocumentsViewModel(helper, useCases, controller);
  }
}
