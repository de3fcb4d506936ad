/*
 * Builds ProfileUserAccountDatabaseDataSourceImpl by calling its constructor with a UserDao and a
 * CoroutineDispatcher. get() resolves the DAO, then the dispatcher, and forwards both to the
 * static create method. That method returns a new object on every call.
 */
package cz.fenvinia.profile_data.db;

import cz.fenvinia.profile_data.db.dao.UserDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProfileUserAccountDatabaseDataSourceImpl_Factory implements Factory<ProfileUserAccountDatabaseDataSourceImpl> {
  /**
   * Supplies the DAO given to the constructor as its first argument.
   */
  private Provider<UserDao> userDaoProvider;

  /**
   * Supplies the dispatcher that the constructor receives as ioDispatcher.
   */
  private Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public ProfileUserAccountDatabaseDataSourceImpl_Factory(Provider<UserDao> userDaoProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.userDaoProvider = userDaoProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  public static ProfileUserAccountDatabaseDataSourceImpl_Factory create(
      Provider<UserDao> userDaoProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new ProfileUserAccountDatabaseDataSourceImpl_Factory(userDaoProvider, coroutineDispatcherProvider);
  }

  @Override
  public ProfileUserAccountDatabaseDataSourceImpl get() {
    // No instance is kept, so repeated get() calls construct separate data sources.
    return createProfileUserAccountDatabaseDataSourceImpl(userDaoProvider.get(), coroutineDispatcherProvider.get());
  }

  public static ProfileUserAccountDatabaseDataSourceImpl createProfileUserAccountDatabaseDataSourceImpl(
      UserDao userDao, CoroutineDispatcher ioDispatcher) {
    // A constructor result cannot be null, so no null check wraps it.
    return new ProfileUserAccountDatabaseDataSourceImpl(userDao, ioDispatcher);
  }
}
