/*
 * Builds SplashViewModel from ten dependencies. create captures one provider per dependency. get
 * calls every provider's get in constructor order and forwards the results to newInstance, which
 * calls the SplashViewModel constructor. The QualifierMetadata annotation records the IoDispatcher
 * qualifier, and the CoroutineDispatcher parameter is the only dispatcher here. Providers are read
 * on each get, so whether two view models share a dependency depends on how that dependency is
 * scoped.
 */
package cz.fenvinia.app.dashboard.presentation.splash;

import cz.fenvinia.app.dashboard.domain.splash.use_case.SplashUseCase;
import cz.fenvinia.core.common.crash_reporting.CrashLogger;
import cz.fenvinia.core.setting.repository.AppSettingRepository;
import cz.fenvinia.core.setting.repository.UserSettingRepository;
import cz.fenvinia.core.setting.usecase.language.ReloadPayuTranslations;
import cz.fenvinia.core_ui.eventBus.EventBusController;
import cz.fenvinia.onboarding_domain.domain.use_case.OnboardingUseCases;
import cz.fenvinia.profile_domain.use_case.account.GetPhoneNumberProfile;
import cz.fenvinia.profile_domain.use_case.documents.SynchronizeDocumentsWithLanguageAndCountryUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("cz.fenvinia.core.di.IoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  // Providers are stored rather than resolved here, so no dependency is built until get runs, and
  // each get resolves all ten again.
  private Provider<SplashUseCase> splashUseCaseProvider;

  // This is the only CoroutineDispatcher parameter, so it is the binding qualified by the
  // IoDispatcher qualifier recorded in the class annotation.
  private Provider<CoroutineDispatcher> dispatcherProvider;

  private Provider<UserSettingRepository> userSettingRepositoryProvider;

  private Provider<AppSettingRepository> appSettingRepositoryProvider;

  private Provider<CrashLogger> crashLoggerProvider;

  private Provider<GetPhoneNumberProfile> getPhoneNumberProfileProvider;

  // Holds the provider for the SynchronizeDocumentsWithLanguageAndCountryUseCase type; its name is
  // shorter than the type's.
  private Provider<SynchronizeDocumentsWithLanguageAndCountryUseCase> synchronizeDocumentsProvider;

  private Provider<OnboardingUseCases> onboardingUseCasesProvider;

  private Provider<EventBusController> eventBusControllerProvider;

  private Provider<ReloadPayuTranslations> reloadPayuTranslationsProvider;

  // The constructor is private, so instances come only through create.
  private SplashViewModel_Factory(Provider<SplashUseCase> splashUseCaseProvider, Provider<CoroutineDispatcher> dispatcherProvider, Provider<UserSettingRepository> userSettingRepositoryProvider, Provider<AppSettingRepository> appSettingRepositoryProvider, Provider<CrashLogger> crashLoggerProvider, Provider<GetPhoneNumberProfile> getPhoneNumberProfileProvider, Provider<SynchronizeDocumentsWithLanguageAndCountryUseCase> synchronizeDocumentsProvider, Provider<OnboardingUseCases> onboardingUseCasesProvider, Provider<EventBusController> eventBusControllerProvider, Provider<ReloadPayuTranslations> reloadPayuTranslationsProvider) {
    this.splashUseCaseProvider = splashUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.userSettingRepositoryProvider = userSettingRepositoryProvider;
    this.appSettingRepositoryProvider = appSettingRepositoryProvider;
    this.crashLoggerProvider = crashLoggerProvider;
    this.getPhoneNumberProfileProvider = getPhoneNumberProfileProvider;
    this.synchronizeDocumentsProvider = synchronizeDocumentsProvider;
    this.onboardingUseCasesProvider = onboardingUseCasesProvider;
    this.eventBusControllerProvider = eventBusControllerProvider;
    this.reloadPayuTranslationsProvider = reloadPayuTranslationsProvider;
  }

  // create does nothing beyond storing the providers: no provider is called, so building the
  // factory resolves no dependency.
  public static SplashViewModel_Factory create(Provider<SplashUseCase> splashUseCaseProvider, Provider<CoroutineDispatcher> dispatcherProvider, Provider<UserSettingRepository> userSettingRepositoryProvider, Provider<AppSettingRepository> appSettingRepositoryProvider, Provider<CrashLogger> crashLoggerProvider, Provider<GetPhoneNumberProfile> getPhoneNumberProfileProvider, Provider<SynchronizeDocumentsWithLanguageAndCountryUseCase> synchronizeDocumentsProvider, Provider<OnboardingUseCases> onboardingUseCasesProvider, Provider<EventBusController> eventBusControllerProvider, Provider<ReloadPayuTranslations> reloadPayuTranslationsProvider) {
    return new SplashViewModel_Factory(splashUseCaseProvider, dispatcherProvider, userSettingRepositoryProvider, appSettingRepositoryProvider, crashLoggerProvider, getPhoneNumberProfileProvider, synchronizeDocumentsProvider, onboardingUseCasesProvider, eventBusControllerProvider, reloadPayuTranslationsProvider);
  }

  @Override
  public SplashViewModel get() {
    // Java evaluates arguments left to right, so the dependencies are obtained in that order. For
    // example, if crashLoggerProvider.get() throws, getPhoneNumberProfile and the four providers
    // after it are never asked, and no view model is built.
    return newInstance(splashUseCaseProvider.get(), dispatcherProvider.get(), userSettingRepositoryProvider.get(), appSettingRepositoryProvider.get(), crashLoggerProvider.get(), getPhoneNumberProfileProvider.get(), synchronizeDocumentsProvider.get(), onboardingUseCasesProvider.get(), eventBusControllerProvider.get(), reloadPayuTranslationsProvider.get());
  }

  // Lets a caller that already holds all ten dependencies build the view model without providers.
  // The arguments are passed straight to the constructor in the same order.
  public static SplashViewModel newInstance(SplashUseCase splashUseCase,
      CoroutineDispatcher dispatcher, UserSettingRepository userSettingRepository,
      AppSettingRepository appSettingRepository, CrashLogger crashLogger,
      GetPhoneNumberProfile getPhoneNumberProfile,
      SynchronizeDocumentsWithLanguageAndCountryUseCase synchronizeDocuments,
      OnboardingUseCases onboardingUseCases, EventBusController eventBusController,
      ReloadPayuTranslations reloadPayuTranslations) {
    return new SplashViewModel(splashUseCase, dispatcher, userSettingRepository, appSettingRepository, crashLogger, getPhoneNumberProfile, synchronizeDocuments, onboardingUseCases, eventBusController, reloadPayuTranslations);
  }
}
