/*
 * Supplies ProfileUserAccountDatabaseDataSource by passing a UserDao and a CoroutineDispatcher to
 * ProfileDataModule.INSTANCE. get() resolves both providers, DAO first, and forwards them to the
 * static provideProfileDatabaseDataSource. The annotations record the IoDispatcher qualifier and
 * the Singleton scope. ProfileUserAccountDatabaseDataSourceImpl_Factory builds the same
 * implementation through its constructor instead.
 */
package cz.fenvinia.profile_data.di;

import cz.fenvinia.profile_data.db.dao.UserDao;
import cz.fenvinia.profile_domain.datasource.db.ProfileUserAccountDatabaseDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Scope and qualifier are recorded here as strings only; get() itself calls the module on every
 * request.
 */
@DaggerGenerated
@QualifierMetadata("cz.fenvinia.core.di.IoDispatcher")
@ScopeMetadata("javax.inject.Singleton")
public final class ProfileDataModule_ProvideProfileDatabaseDataSourceFactory implements Factory<ProfileUserAccountDatabaseDataSource> {
  private Provider<UserDao> userDaoProvider;

  /**
   * Supplies the dispatcher that becomes the second argument of the module method.
   */
  private Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public ProfileDataModule_ProvideProfileDatabaseDataSourceFactory(
      Provider<UserDao> userDaoProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.userDaoProvider = userDaoProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  public static ProfileDataModule_ProvideProfileDatabaseDataSourceFactory create(
      Provider<UserDao> userDaoProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new ProfileDataModule_ProvideProfileDatabaseDataSourceFactory(userDaoProvider, coroutineDispatcherProvider);
  }

  @Override
  public ProfileUserAccountDatabaseDataSource get() {
    // Both dependencies are resolved fresh for each call.
    return provideProfileDatabaseDataSource(userDaoProvider.get(), coroutineDispatcherProvider.get());
  }

  public static ProfileUserAccountDatabaseDataSource provideProfileDatabaseDataSource(
      UserDao userDao, CoroutineDispatcher coroutineDispatcher) {
    // A null from the module is turned into a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(ProfileDataModule.INSTANCE.provideProfileDatabaseDataSource(userDao, coroutineDispatcher));
  }
}
