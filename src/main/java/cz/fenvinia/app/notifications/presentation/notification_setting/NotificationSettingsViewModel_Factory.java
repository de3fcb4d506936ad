/*
 * Builds NotificationSettingsViewModel from four providers: a coroutine dispatcher, the
 * notification setting use case, onboarding use cases and an onboarding event bus. get() resolves
 * all four on every call and passes them to newInstance in constructor order, so each call
 * constructs a new view model. newInstance lets code that already holds the four dependencies
 * build one without going through providers.
 */
package cz.fenvinia.app.notifications.presentation.notification_setting;

import cz.fenvinia.app.notifications.domain.notification_setting.usecase.NotificationSettingUsecase;
import cz.fenvinia.onboarding_domain.domain.use_case.OnboardingUseCases;
import cz.fenvinia.onboarding_presentation.OnboardingEventBus;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("cz.fenvinia.core.di.DefaultDispatcher")
@DaggerGenerated
public final class NotificationSettingsViewModel_Factory implements Factory<NotificationSettingsViewModel> {
  private Provider<CoroutineDispatcher> dispatcherProvider;

  private Provider<NotificationSettingUsecase> usecaseProvider;

  private Provider<OnboardingUseCases> useCasesProvider;

  private Provider<OnboardingEventBus> eventBusProvider;

  private NotificationSettingsViewModel_Factory(Provider<CoroutineDispatcher> dispatcherProvider, Provider<NotificationSettingUsecase> usecaseProvider, Provider<OnboardingUseCases> useCasesProvider, Provider<OnboardingEventBus> eventBusProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.usecaseProvider = usecaseProvider;
    this.useCasesProvider = useCasesProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static NotificationSettingsViewModel_Factory create(Provider<CoroutineDispatcher> dispatcherProvider, Provider<NotificationSettingUsecase> usecaseProvider, Provider<OnboardingUseCases> useCasesProvider, Provider<OnboardingEventBus> eventBusProvider) {
    return new NotificationSettingsViewModel_Factory(dispatcherProvider, usecaseProvider, useCasesProvider, eventBusProvider);
  }

  @Override
  public NotificationSettingsViewModel get() {
    // Nothing is cached here; whether the dispatcher, use cases or event bus are shared across
    // view models depends only on how their providers are scoped.
    return newInstance(dispatcherProvider.get(), usecaseProvider.get(), useCasesProvider.get(), eventBusProvider.get());
  }

  public static NotificationSettingsViewModel newInstance(CoroutineDispatcher dispatcher,
      NotificationSettingUsecase usecase, OnboardingUseCases useCases,
      OnboardingEventBus eventBus) {
    return new NotificationSettingsViewModel(dispatcher, usecase, useCases, eventBus);
  }
}
