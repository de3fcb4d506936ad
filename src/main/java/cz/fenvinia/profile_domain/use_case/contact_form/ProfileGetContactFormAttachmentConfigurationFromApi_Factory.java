/*
 * Supplies ProfileGetContactFormAttachmentConfigurationFromApi use cases to Dagger. Each use case
 * receives a backend executor, the remote contact-form data source and the database data source
 * for attachment file configuration, so one object holds both the remote source and the local
 * attachment-config store. create stores the three providers. Each get reads them and forwards the
 * values to newInstance, which calls the constructor.
 */
package cz.fenvinia.profile_domain.use_case.contact_form;

import cz.fenvinia.core.util.BackendUseCaseExecutor;
import cz.fenvinia.profile_domain.datasource.db.ProfileFileConfigAttachmentDatabaseDataSource;
import cz.fenvinia.profile_domain.datasource.remote.ProfileContactFormDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileGetContactFormAttachmentConfigurationFromApi_Factory implements Factory<ProfileGetContactFormAttachmentConfigurationFromApi> {
  private Provider<BackendUseCaseExecutor> executorProvider;

  private Provider<ProfileContactFormDataSource> contactFormDataSourceProvider;

  /**
   * This is the database-side dependency, kept last to match its position in the use-case
   * constructor.
   */
  private Provider<ProfileFileConfigAttachmentDatabaseDataSource> fileConfigAttachmentDataSourceProvider;

  public ProfileGetContactFormAttachmentConfigurationFromApi_Factory(
      Provider<BackendUseCaseExecutor> executorProvider,
      Provider<ProfileContactFormDataSource> contactFormDataSourceProvider,
      Provider<ProfileFileConfigAttachmentDatabaseDataSource> fileConfigAttachmentDataSourceProvider) {
    this.executorProvider = executorProvider;
    this.contactFormDataSourceProvider = contactFormDataSourceProvider;
    this.fileConfigAttachmentDataSourceProvider = fileConfigAttachmentDataSourceProvider;
  }

  public static ProfileGetContactFormAttachmentConfigurationFromApi_Factory create(
      Provider<BackendUseCaseExecutor> executorProvider,
      Provider<ProfileContactFormDataSource> contactFormDataSourceProvider,
      Provider<ProfileFileConfigAttachmentDatabaseDataSource> fileConfigAttachmentDataSourceProvider) {
    return new ProfileGetContactFormAttachmentConfigurationFromApi_Factory(executorProvider, contactFormDataSourceProvider, fileConfigAttachmentDataSourceProvider);
  }

  @Override
  public ProfileGetContactFormAttachmentConfigurationFromApi get() {
    // Each call queries all three providers and builds a new use case; nothing is retained between
    // calls.
    return newInstance(executorProvider.get(), contactFormDataSourceProvider.get(), fileConfigAttachmentDataSourceProvider.get());
  }

  /**
   * Direct construction path for callers that already hold the dependencies. The argument order is
   * executor, remote source, then database source.
   */
  public static ProfileGetContactFormAttachmentConfigurationFromApi newInstance(
      BackendUseCaseExecutor executor, ProfileContactFormDataSource contactFormDataSource,
      ProfileFileConfigAttachmentDatabaseDataSource fileConfigAttachmentDataSource) {
    return new ProfileGetContactFormAttachmentConfigurationFromApi(executor, contactFormDataSource, fileConfigAttachmentDataSource);
  }
}
