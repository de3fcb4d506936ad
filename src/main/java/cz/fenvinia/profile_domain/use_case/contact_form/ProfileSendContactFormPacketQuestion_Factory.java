/*
 * Builds ProfileSendContactFormPacketQuestion use cases for Dagger from two providers, a backend
 * use-case executor and the remote contact-form data source. This is the same pair the
 * packet-extension factory uses. create stores the providers, and get resolves both on each call
 * and delegates to newInstance, which passes them in constructor order.
 */
package cz.fenvinia.profile_domain.use_case.contact_form;

import cz.fenvinia.core.util.BackendUseCaseExecutor;
import cz.fenvinia.profile_domain.datasource.remote.ProfileContactFormDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileSendContactFormPacketQuestion_Factory implements Factory<ProfileSendContactFormPacketQuestion> {
  private Provider<BackendUseCaseExecutor> executorProvider;

  private Provider<ProfileContactFormDataSource> contactFormDataSourceProvider;

  public ProfileSendContactFormPacketQuestion_Factory(
      Provider<BackendUseCaseExecutor> executorProvider,
      Provider<ProfileContactFormDataSource> contactFormDataSourceProvider) {
    this.executorProvider = executorProvider;
    this.contactFormDataSourceProvider = contactFormDataSourceProvider;
  }

  public static ProfileSendContactFormPacketQuestion_Factory create(
      Provider<BackendUseCaseExecutor> executorProvider,
      Provider<ProfileContactFormDataSource> contactFormDataSourceProvider) {
    return new ProfileSendContactFormPacketQuestion_Factory(executorProvider, contactFormDataSourceProvider);
  }

  @Override
  public ProfileSendContactFormPacketQuestion get() {
    // Providers are dereferenced only here, so a null provider given to create fails at this call
    // rather than at construction.
    return newInstance(executorProvider.get(), contactFormDataSourceProvider.get());
  }

  /**
   * Builds the use case without providers. Keep the executor-then-data-source order in step with
   * the constructor.
   */
  public static ProfileSendContactFormPacketQuestion newInstance(BackendUseCaseExecutor executor,
      ProfileContactFormDataSource contactFormDataSource) {
    return new ProfileSendContactFormPacketQuestion(executor, contactFormDataSource);
  }
}
