/*
 * Builds ProfilePersonalInfoEditViewModel instances for Dagger from three providers: the analytics
 * helper, the event bus controller and the profile use cases. create stores the providers. Each
 * get pulls one value from each provider in constructor order and passes them to newInstance,
 * which calls the constructor directly.
 */
package cz.fenvinia.profile_presentation.personal_info_edit;

import cz.fenvinia.core.common.analytics.AnalyticsHelper;
import cz.fenvinia.core_ui.eventBus.EventBusController;
import cz.fenvinia.profile_domain.use_case.ProfileUseCases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class ProfilePersonalInfoEditViewModel_Factory implements Factory<ProfilePersonalInfoEditViewModel> {
  /**
   * The factory holds providers rather than values, so the dependencies are looked up again on
   * each get call.
   */
  private Provider<AnalyticsHelper> analyticsHelperProvider;

  private Provider<EventBusController> eventBusControllerProvider;

  private Provider<ProfileUseCases> profileUseCasesProvider;

  public ProfilePersonalInfoEditViewModel_Factory(Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<EventBusController> eventBusControllerProvider,
      Provider<ProfileUseCases> profileUseCasesProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.eventBusControllerProvider = eventBusControllerProvider;
    this.profileUseCasesProvider = profileUseCasesProvider;
  }

  public static ProfilePersonalInfoEditViewModel_Factory create(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<EventBusController> eventBusControllerProvider,
      Provider<ProfileUseCases> profileUseCasesProvider) {
    return new ProfilePersonalInfoEditViewModel_Factory(analyticsHelperProvider, eventBusControllerProvider, profileUseCasesProvider);
  }

  /**
   * Each call constructs a new ViewModel, asking the providers at call time rather than when the
   * factory was created.
   */
  @Override
  public ProfilePersonalInfoEditViewModel get() {
    return newInstance(analyticsHelperProvider.get(), eventBusControllerProvider.get(), profileUseCasesProvider.get());
  }

  /**
   * Static, so a caller that already holds the three dependencies can build the ViewModel without
   * a factory instance.
   */
  public static ProfilePersonalInfoEditViewModel newInstance(AnalyticsHelper analyticsHelper,
      EventBusController eventBusController, ProfileUseCases profileUseCases) {
    return new ProfilePersonalInfoEditViewModel(analyticsHelper, eventBusController, profileUseCases);
  }
}
