/*
 * A Dagger Factory for ProfileCommonQuestionViewModel. Each get pulls a ProfileUseCases and an
 * EventBusController from the stored providers and passes them to createViewModel. createViewModel
 * calls the constructor in that order. The static create lets a component wire in providers
 * without calling the constructor.
 */
package cz.fenvinia.profile_presentation.common_questions;

import cz.fenvinia.core_ui.eventBus.EventBusController;
import cz.fenvinia.profile_domain.use_case.ProfileUseCases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileCommonQuestionViewModel_Factory implements Factory<ProfileCommonQuestionViewModel> {
  private Provider<ProfileUseCases> casesProvider;

  private Provider<EventBusController> controllerProvider;

  public ProfileCommonQuestionViewModel_Factory(Provider<ProfileUseCases> casesProvider,
      Provider<EventBusController> controllerProvider) {
    this.casesProvider = casesProvider;
    this.controllerProvider = controllerProvider;
  }

  public static ProfileCommonQuestionViewModel_Factory create(
      Provider<ProfileUseCases> casesProvider, Provider<EventBusController> controllerProvider) {
    return new ProfileCommonQuestionViewModel_Factory(casesProvider, controllerProvider);
  }

  @Override
  public ProfileCommonQuestionViewModel get() {
    // Nothing is cached here, so every call asks both providers again and returns a new ViewModel
    // instance.
    return createViewModel(casesProvider.get(), controllerProvider.get());
  }

  public static ProfileCommonQuestionViewModel createViewModel(
      ProfileUseCases cases, EventBusController controller) {
    return new ProfileCommonQuestionViewModel(cases, controller);
  }
}
