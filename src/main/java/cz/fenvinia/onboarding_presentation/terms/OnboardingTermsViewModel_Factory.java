/*
 * Builds OnboardingTermsViewModel from three providers. get pulls an AppSettingRepository, the
 * OnboardingUseCases and an EventBusController, then passes them to the constructor in that order
 * through newInstance.
 */
package cz.fenvinia.onboarding_presentation.terms;

import cz.fenvinia.core.setting.repository.AppSettingRepository;
import cz.fenvinia.core_ui.eventBus.EventBusController;
import cz.fenvinia.onboarding_domain.domain.use_case.OnboardingUseCases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnboardingTermsViewModel_Factory implements Factory<OnboardingTermsViewModel> {
  private Provider<AppSettingRepository> repositoryProvider;

  private Provider<OnboardingUseCases> casesProvider;

  private Provider<EventBusController> controllerProvider;

  public OnboardingTermsViewModel_Factory(Provider<AppSettingRepository> repositoryProvider,
      Provider<OnboardingUseCases> casesProvider,
      Provider<EventBusController> controllerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.casesProvider = casesProvider;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public OnboardingTermsViewModel get() {
    // Each call asks every provider again and returns a new view model; this class caches nothing.
    return newInstance(repositoryProvider.get(), casesProvider.get(), controllerProvider.get());
  }

  /**
   * Static path for callers that already hold the dependencies; the argument order matches the
   * view model constructor.
   */
  public static OnboardingTermsViewModel newInstance(AppSettingRepository repository,
      OnboardingUseCases cases, EventBusController controller) {
    return new OnboardingTermsViewModel(repository, cases, controller);
  }

  /**
   * Does the same as the public constructor.
   */
  public static OnboardingTermsViewModel_Factory create(Provider<AppSettingRepository> repositoryProvider, Provider<OnboardingUseCases> casesProvider, Provider<EventBusController> controllerProvider) {
    return new OnboardingTermsViewModel_Factory(repositoryProvider, casesProvider, controllerProvider);
  }
}
