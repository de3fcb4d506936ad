/*
 * Builds delete-account view models from three providers: the application context, the profile use
 * cases and the event bus controller.
 */
package cz.fenvinia.profile_presentation.delete_account;

import android.content.Context;

import cz.fenvinia.core_ui.eventBus.EventBusController;
import cz.fenvinia.profile_domain.use_case.ProfileUseCases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The qualifier entry marks the Context dependency as the application context, not an activity
 * context.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ProfileDeleteAccountViewModel_Factory implements Factory<ProfileDeleteAccountViewModel> {
  /**
   * The fields hold providers rather than values, so each get reads them again at creation time.
   */
  private Provider<Context> contextProvider;

  private Provider<ProfileUseCases> useCasesProvider;

  private Provider<EventBusController> controllerProvider;

  public ProfileDeleteAccountViewModel_Factory(Provider<Context> contextProvider,
      Provider<ProfileUseCases> useCasesProvider, Provider<EventBusController> controllerProvider) {
    this.contextProvider = contextProvider;
    this.useCasesProvider = useCasesProvider;
    this.controllerProvider = controllerProvider;
  }

  public static ProfileDeleteAccountViewModel_Factory create(Provider<Context> contextProvider,
      Provider<ProfileUseCases> useCasesProvider, Provider<EventBusController> controllerProvider) {
    return new ProfileDeleteAccountViewModel_Factory(contextProvider, useCasesProvider, controllerProvider);
  }

  @Override
  public ProfileDeleteAccountViewModel get() {
    // Calls all three providers on every call and returns a new view model each time.
    return newInstance(contextProvider.get(), useCasesProvider.get(), controllerProvider.get());
  }

  /**
   * Static path for building the view model from ready values without going through providers.
   */
  public static ProfileDeleteAccountViewModel newInstance(Context context,
      ProfileUseCases useCases, EventBusController controller) {
    return new ProfileDeleteAccountViewModel(context, useCases, controller);
  }
}
