/*
 * Supplies the ProfileFileConfigAttachmentDatabaseDataSource interface type by asking
 * ProfileDataModule.INSTANCE to build it from a ConfigAttachmentDao and a CoroutineDispatcher.
 * get() resolves the DAO, then the dispatcher, and passes both through the static
 * provideFileConfigAttachmentsDatabaseDataSource. The annotations record the IoDispatcher
 * qualifier and the Singleton scope. ProfileFileConfigAttachmentDatabaseDataSourceImpl_Factory, by
 * contrast, calls the implementation's constructor directly and carries no qualifier metadata.
 */
package cz.fenvinia.profile_data.di;

import cz.fenvinia.profile_data.db.dao.ConfigAttachmentDao;
import cz.fenvinia.profile_domain.datasource.db.ProfileFileConfigAttachmentDatabaseDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier and scope appear only as metadata strings; this class neither checks them nor
 * caches its result.
 */
@DaggerGenerated
@QualifierMetadata("cz.fenvinia.core.di.IoDispatcher")
@ScopeMetadata("javax.inject.Singleton")
public final class ProfileDataModule_ProvideFileConfigAttachmentsDatabaseDataSourceFactory implements Factory<ProfileFileConfigAttachmentDatabaseDataSource> {
  private Provider<ConfigAttachmentDao> configAttachmentDaoProvider;

  /**
   * Supplies the dispatcher passed as the module method's second argument.
   */
  private Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public ProfileDataModule_ProvideFileConfigAttachmentsDatabaseDataSourceFactory(
      Provider<ConfigAttachmentDao> configAttachmentDaoProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.configAttachmentDaoProvider = configAttachmentDaoProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  public static ProfileDataModule_ProvideFileConfigAttachmentsDatabaseDataSourceFactory create(
      Provider<ConfigAttachmentDao> configAttachmentDaoProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new ProfileDataModule_ProvideFileConfigAttachmentsDatabaseDataSourceFactory(configAttachmentDaoProvider, coroutineDispatcherProvider);
  }

  @Override
  public ProfileFileConfigAttachmentDatabaseDataSource get() {
    // Provider order matches the parameter order of the module method: DAO first, then dispatcher.
    return provideFileConfigAttachmentsDatabaseDataSource(configAttachmentDaoProvider.get(), coroutineDispatcherProvider.get());
  }

  public static ProfileFileConfigAttachmentDatabaseDataSource provideFileConfigAttachmentsDatabaseDataSource(
      ConfigAttachmentDao dao, CoroutineDispatcher coroutineDispatcher) {
    // Throws NullPointerException if the module returns null, so callers always receive a data
    // source.
    return Preconditions.checkNotNullFromProvides(ProfileDataModule.INSTANCE.provideFileConfigAttachmentsDatabaseDataSource(dao, coroutineDispatcher));
  }
}
