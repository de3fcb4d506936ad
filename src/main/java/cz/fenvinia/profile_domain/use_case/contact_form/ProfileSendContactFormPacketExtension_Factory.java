/*
 * Supplies ProfileSendContactFormPacketExtension use cases to Dagger, each built from a backend
 * use-case executor and the remote contact-form data source. create wraps the two providers once.
 * get reads both on every call and passes them, executor first, to newInstance, which runs the
 * constructor.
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
public final class ProfileSendContactFormPacketExtension_Factory implements Factory<ProfileSendContactFormPacketExtension> {
  private Provider<BackendUseCaseExecutor> executorProvider;

  private Provider<ProfileContactFormDataSource> contactFormDataSourceProvider;

  public ProfileSendContactFormPacketExtension_Factory(
      Provider<BackendUseCaseExecutor> executorProvider,
      Provider<ProfileContactFormDataSource> contactFormDataSourceProvider) {
    this.executorProvider = executorProvider;
    this.contactFormDataSourceProvider = contactFormDataSourceProvider;
  }

  public static ProfileSendContactFormPacketExtension_Factory create(
      Provider<BackendUseCaseExecutor> executorProvider,
      Provider<ProfileContactFormDataSource> contactFormDataSourceProvider) {
    return new ProfileSendContactFormPacketExtension_Factory(executorProvider, contactFormDataSourceProvider);
  }

  @Override
  public ProfileSendContactFormPacketExtension get() {
    // No instance is kept in the factory, so every call yields a new use case. Whether the
    // executor or data source is shared depends on the providers given to create.
    return newInstance(executorProvider.get(), contactFormDataSourceProvider.get());
  }

  /**
   * Construction path for callers that already hold both dependencies.
   */
  public static ProfileSendContactFormPacketExtension newInstance(BackendUseCaseExecutor executor,
      ProfileContactFormDataSource contactFormDataSource) {
    return new ProfileSendContactFormPacketExtension(executor, contactFormDataSource);
  }
}
