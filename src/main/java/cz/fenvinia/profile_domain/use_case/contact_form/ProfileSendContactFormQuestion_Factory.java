/*
 * Provides ProfileSendContactFormQuestion use cases to Dagger from a backend use-case executor and
 * the remote contact-form data source. A component calls create once with both providers. Each get
 * then fetches current values and hands them to newInstance.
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
public final class ProfileSendContactFormQuestion_Factory implements Factory<ProfileSendContactFormQuestion> {
  /**
   * Set only in the constructor; get reads it on each call.
   */
  private Provider<BackendUseCaseExecutor> executorProvider;

  private Provider<ProfileContactFormDataSource> contactFormDataSourceProvider;

  public ProfileSendContactFormQuestion_Factory(Provider<BackendUseCaseExecutor> executorProvider,
      Provider<ProfileContactFormDataSource> contactFormDataSourceProvider) {
    this.executorProvider = executorProvider;
    this.contactFormDataSourceProvider = contactFormDataSourceProvider;
  }

  public static ProfileSendContactFormQuestion_Factory create(
      Provider<BackendUseCaseExecutor> executorProvider,
      Provider<ProfileContactFormDataSource> contactFormDataSourceProvider) {
    return new ProfileSendContactFormQuestion_Factory(executorProvider, contactFormDataSourceProvider);
  }

  @Override
  public ProfileSendContactFormQuestion get() {
    // Each call builds a separate use case; the factory retains nothing from earlier calls.
    return newInstance(executorProvider.get(), contactFormDataSourceProvider.get());
  }

  /**
   * Takes the dependencies directly, for callers that already have them, and forwards them in
   * constructor order.
   */
  public static ProfileSendContactFormQuestion newInstance(BackendUseCaseExecutor executor,
      ProfileContactFormDataSource contactFormDataSource) {
    return new ProfileSendContactFormQuestion(executor, contactFormDataSource);
  }
}
