/*
 * Creates ProfileContactFormSelectMenuViewModel for the injection graph. get pulls an
 * EventBusController from its provider and passes it to newInstance, which calls the constructor.
 */
package cz.fenvinia.profile_presentation.contact_form.select_menu;

import cz.fenvinia.core_ui.eventBus.EventBusController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileContactFormSelectMenuViewModel_Factory implements Factory<ProfileContactFormSelectMenuViewModel> {
  private final Provider<EventBusController> controllerProvider;

  public ProfileContactFormSelectMenuViewModel_Factory(Provider<EventBusController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  @Override
  public ProfileContactFormSelectMenuViewModel get() {
    // Asks the provider on every call, so whether the controller is shared depends on that
    // provider's binding; each call returns a new ViewModel.
    return newInstance(controllerProvider.get());
  }

  /**
   * Static, so a caller that already holds a controller can build the ViewModel without a
   * provider.
   */
  public static ProfileContactFormSelectMenuViewModel newInstance(EventBusController controller) {
    return new ProfileContactFormSelectMenuViewModel(controller);
  }
}
