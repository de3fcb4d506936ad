/*
 * Builds ProfileContactFormAddAttachmentViewModel for Dagger. It stores four providers: the
 * Application, ProfileUseCases, EventBusController and WorkManager. Each get reads all four and
 * hands them to createViewModel, which calls the constructor with the arguments in that order. The
 * static create wraps the constructor so a component can build this factory from its own
 * providers.
 */
package cz.fenvinia.profile_presentation.contact_form.add_attachment;

import android.app.Application;

import androidx.work.WorkManager;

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
public final class ProfileContactFormAddAttachmentViewModel_Factory implements Factory<ProfileContactFormAddAttachmentViewModel> {
  private Provider<Application> applicationProvider;

  private Provider<ProfileUseCases> casesProvider;

  private Provider<EventBusController> controllerProvider;

  private Provider<WorkManager> workManagerProvider;

  public ProfileContactFormAddAttachmentViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ProfileUseCases> casesProvider, Provider<EventBusController> controllerProvider,
      Provider<WorkManager> workManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.casesProvider = casesProvider;
    this.controllerProvider = controllerProvider;
    this.workManagerProvider = workManagerProvider;
  }

  public static ProfileContactFormAddAttachmentViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<ProfileUseCases> casesProvider,
      Provider<EventBusController> controllerProvider, Provider<WorkManager> workManagerProvider) {
    return new ProfileContactFormAddAttachmentViewModel_Factory(applicationProvider, casesProvider, controllerProvider, workManagerProvider);
  }

  @Override
  public ProfileContactFormAddAttachmentViewModel get() {
    // Each provider is read on every call and a new ViewModel is returned; whether the Application
    // or WorkManager value is shared depends on how those providers are bound.
    return createViewModel(applicationProvider.get(), casesProvider.get(), controllerProvider.get(), workManagerProvider.get());
  }

  public static ProfileContactFormAddAttachmentViewModel createViewModel(Application application,
      ProfileUseCases cases, EventBusController controller, WorkManager workManager) {
    return new ProfileContactFormAddAttachmentViewModel(application, cases, controller, workManager);
  }
}
