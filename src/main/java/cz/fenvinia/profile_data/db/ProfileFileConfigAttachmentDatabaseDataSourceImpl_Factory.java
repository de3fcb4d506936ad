/*
 * Builds ProfileFileConfigAttachmentDatabaseDataSourceImpl directly through its constructor,
 * passing a ConfigAttachmentDao and a CoroutineDispatcher. get() resolves both providers, DAO
 * first and dispatcher second, and hands them to the static create method. That method is also
 * usable with objects the caller already holds.
 */
package cz.fenvinia.profile_data.db;

import cz.fenvinia.profile_data.db.dao.ConfigAttachmentDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProfileFileConfigAttachmentDatabaseDataSourceImpl_Factory implements Factory<ProfileFileConfigAttachmentDatabaseDataSourceImpl> {
  /**
   * Source of the DAO passed as the first constructor argument.
   */
  private Provider<ConfigAttachmentDao> configAttachmentDaoProvider;

  /**
   * Source of the dispatcher passed as the second constructor argument, which the constructor
   * receives as ioDispatcher.
   */
  private Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public ProfileFileConfigAttachmentDatabaseDataSourceImpl_Factory(
      Provider<ConfigAttachmentDao> configAttachmentDaoProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.configAttachmentDaoProvider = configAttachmentDaoProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  public static ProfileFileConfigAttachmentDatabaseDataSourceImpl_Factory create(
      Provider<ConfigAttachmentDao> configAttachmentDaoProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new ProfileFileConfigAttachmentDatabaseDataSourceImpl_Factory(configAttachmentDaoProvider, coroutineDispatcherProvider);
  }

  @Override
  public ProfileFileConfigAttachmentDatabaseDataSourceImpl get() {
    // Resolves both providers on each call, so every get() yields a new data source object.
    return createProfileFileConfigAttachmentDatabaseDataSourceImpl(configAttachmentDaoProvider.get(), coroutineDispatcherProvider.get());
  }

  /**
   * Arguments must follow the constructor order: DAO first, then dispatcher. Swapping them would
   * not compile because their types differ.
   */
  public static ProfileFileConfigAttachmentDatabaseDataSourceImpl createProfileFileConfigAttachmentDatabaseDataSourceImpl(
      ConfigAttachmentDao configAttachmentDao, CoroutineDispatcher ioDispatcher) {
    // Goes straight to the constructor, so the result is never null and needs no check.
    return new ProfileFileConfigAttachmentDatabaseDataSourceImpl(configAttachmentDao, ioDispatcher);
  }
}
