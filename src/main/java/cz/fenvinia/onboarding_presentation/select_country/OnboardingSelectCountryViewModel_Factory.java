/*
 * Builds OnboardingSelectCountryViewModel instances for the dependency graph from five
 * dependencies: the app setting repository, the onboarding use cases, the set-language and
 * get-language-code use cases, and the event bus controller. create stores one provider for each
 * dependency, and the private constructor is the only place the provider fields are assigned. get
 * resolves all five and hands them to newInstance, which calls the ViewModel constructor directly.
 */
package cz.fenvinia.onboarding_presentation.select_country;

import cz.fenvinia.core.setting.repository.AppSettingRepository;
import cz.fenvinia.core.setting.usecase.language.GetAppLanguageCodeUseCase;
import cz.fenvinia.core.setting.usecase.language.SetAppLanguageUseCase;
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
public final class OnboardingSelectCountryViewModel_Factory implements Factory<OnboardingSelectCountryViewModel> {
  private Provider<AppSettingRepository> repositoryProvider;

  private Provider<OnboardingUseCases> useCasesProvider;

  private Provider<SetAppLanguageUseCase> setLanguageUseCaseProvider;

  private Provider<GetAppLanguageCodeUseCase> getLanguageCodeUseCaseProvider;

  private Provider<EventBusController> controllerProvider;

  @Override
  public OnboardingSelectCountryViewModel get() {
    // Each call queries all five providers in the constructor's parameter order and returns a new
    // ViewModel; nothing is cached here.
    return newInstance(repositoryProvider.get(), useCasesProvider.get(), setLanguageUseCaseProvider.get(), getLanguageCodeUseCaseProvider.get(), controllerProvider.get());
  }

  public static OnboardingSelectCountryViewModel newInstance(AppSettingRepository repository,
      OnboardingUseCases useCases, SetAppLanguageUseCase setLanguageUseCase,
      GetAppLanguageCodeUseCase getLanguageCodeUseCase, EventBusController controller) {
    // Static so the graph can build the ViewModel from arguments it has already resolved, without
    // a factory instance; its parameter list mirrors the ViewModel constructor, so the two change
    // together.
    return new OnboardingSelectCountryViewModel(repository, useCases, setLanguageUseCase, getLanguageCodeUseCase, controller);
  }

  private OnboardingSelectCountryViewModel_Factory(Provider<AppSettingRepository> repositoryProvider, Provider<OnboardingUseCases> useCasesProvider, Provider<SetAppLanguageUseCase> setLanguageUseCaseProvider, Provider<GetAppLanguageCodeUseCase> getLanguageCodeUseCaseProvider, Provider<EventBusController> controllerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.useCasesProvider = useCasesProvider;
    this.setLanguageUseCaseProvider = setLanguageUseCaseProvider;
    this.getLanguageCodeUseCaseProvider = getLanguageCodeUseCaseProvider;
    this.controllerProvider = controllerProvider;
  }

  public static OnboardingSelectCountryViewModel_Factory create(Provider<AppSettingRepository> repositoryProvider, Provider<OnboardingUseCases> useCasesProvider, Provider<SetAppLanguageUseCase> setLanguageUseCaseProvider, Provider<GetAppLanguageCodeUseCase> getLanguageCodeUseCaseProvider, Provider<EventBusController> controllerProvider) {
    // Each call returns a new factory wrapping the given providers; unlike the key-set factory, no
    // shared instance is kept.
    return new OnboardingSelectCountryViewModel_Factory(repositoryProvider, useCasesProvider, setLanguageUseCaseProvider, getLanguageCodeUseCaseProvider, controllerProvider);
  }
}
