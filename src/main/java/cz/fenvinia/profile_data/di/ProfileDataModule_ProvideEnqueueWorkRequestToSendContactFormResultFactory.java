/*
 * Supplies EnqueueWorkRequestToSendContactFormResult, built from a WorkManager. get() resolves the
 * WorkManager and passes it to ProfileDataModule.INSTANCE through the static
 * provideEnqueueWorkRequestToSendContactFormResult. The binding is recorded as Singleton-scoped.
 */
package cz.fenvinia.profile_data.di;

import androidx.work.WorkManager;

import cz.fenvinia.profile_domain.use_case.contact_form.EnqueueWorkRequestToSendContactFormResult;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ProfileDataModule_ProvideEnqueueWorkRequestToSendContactFormResultFactory implements Factory<EnqueueWorkRequestToSendContactFormResult> {
  /**
   * The WorkManager source. In this document, ProfileDataModule_ProvideWorkManagerFactory is a
   * factory that produces this type.
   */
  private Provider<WorkManager> workManagerProvider;

  public ProfileDataModule_ProvideEnqueueWorkRequestToSendContactFormResultFactory(
      Provider<WorkManager> workManagerProvider) {
    this.workManagerProvider = workManagerProvider;
  }

  public static ProfileDataModule_ProvideEnqueueWorkRequestToSendContactFormResultFactory create(
      Provider<WorkManager> workManagerProvider) {
    return new ProfileDataModule_ProvideEnqueueWorkRequestToSendContactFormResultFactory(workManagerProvider);
  }

  @Override
  public EnqueueWorkRequestToSendContactFormResult get() {
    // Resolves the WorkManager before each module call; nothing is stored between calls.
    return provideEnqueueWorkRequestToSendContactFormResult(workManagerProvider.get());
  }

  public static EnqueueWorkRequestToSendContactFormResult provideEnqueueWorkRequestToSendContactFormResult(
      WorkManager workManager) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ProfileDataModule.INSTANCE.provideEnqueueWorkRequestToSendContactFormResult(workManager));
  }
}
