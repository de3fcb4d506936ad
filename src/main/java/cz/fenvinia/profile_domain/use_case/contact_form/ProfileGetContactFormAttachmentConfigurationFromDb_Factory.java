/*
 * Supplies ProfileGetContactFormAttachmentConfigurationFromDb use cases to Dagger from a single
 * provider of the database data source for attachment file configuration. Unlike the neighbouring
 * contact-form factories, it takes no backend executor. create wraps the provider once, and get
 * forwards its value through newInstance to the constructor.
 */
package cz.fenvinia.profile_domain.use_case.contact_form;

import cz.fenvinia.profile_domain.datasource.db.ProfileFileConfigAttachmentDatabaseDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileGetContactFormAttachmentConfigurationFromDb_Factory implements Factory<ProfileGetContactFormAttachmentConfigurationFromDb> {
  private Provider<ProfileFileConfigAttachmentDatabaseDataSource> fileConfigAttachmentDatabaseDataSourceProvider;

  public ProfileGetContactFormAttachmentConfigurationFromDb_Factory(
      Provider<ProfileFileConfigAttachmentDatabaseDataSource> fileConfigAttachmentDatabaseDataSourceProvider) {
    this.fileConfigAttachmentDatabaseDataSourceProvider = fileConfigAttachmentDatabaseDataSourceProvider;
  }

  public static ProfileGetContactFormAttachmentConfigurationFromDb_Factory create(
      Provider<ProfileFileConfigAttachmentDatabaseDataSource> fileConfigAttachmentDatabaseDataSourceProvider) {
    return new ProfileGetContactFormAttachmentConfigurationFromDb_Factory(fileConfigAttachmentDatabaseDataSourceProvider);
  }

  @Override
  public ProfileGetContactFormAttachmentConfigurationFromDb get() {
    // The provider is read on each call, so the factory holds no data source and returns a new use
    // case every time.
    return newInstance(fileConfigAttachmentDatabaseDataSourceProvider.get());
  }

  public static ProfileGetContactFormAttachmentConfigurationFromDb newInstance(
      ProfileFileConfigAttachmentDatabaseDataSource fileConfigAttachmentDatabaseDataSource) {
    // Builds the use case straight from a data source already in hand.
    return new ProfileGetContactFormAttachmentConfigurationFromDb(fileConfigAttachmentDatabaseDataSource);
  }
}
