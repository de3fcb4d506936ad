/*
 * Produces AddBankAccountProfile from four inputs: a BackendUseCaseExecutor, a remote
 * ProfileBankAccountDataSource, an AppSettingRepository and a ProfileUserAccountDatabaseDataSource
 * from the db package. get() fetches each one from its provider and passes them to
 * provideAddBankAccountProfile. That method forwards them in the same order to
 * ProfileDataModule.INSTANCE and rejects a null result.
 */
package cz.fenvinia.profile_domain.di;

import cz.fenvinia.core.setting.repository.AppSettingRepository;
import cz.fenvinia.core.util.BackendUseCaseExecutor;
import cz.fenvinia.profile_domain.datasource.db.ProfileUserAccountDatabaseDataSource;
import cz.fenvinia.profile_domain.datasource.remote.ProfileBankAccountDataSource;
import cz.fenvinia.profile_domain.use_case.bank_account.AddBankAccountProfile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileDataModule_ProvideAddBankAccountProfileFactory implements Factory<AddBankAccountProfile> {
  /**
   * Holds one provider per module argument. The constructor and create take them in the order the
   * module method expects.
   */
  private Provider<BackendUseCaseExecutor> executorProvider;

  private Provider<ProfileBankAccountDataSource> bankAccountSourceProvider;

  private Provider<AppSettingRepository> repositoryProvider;

  private Provider<ProfileUserAccountDatabaseDataSource> userAccountSourceProvider;

  public ProfileDataModule_ProvideAddBankAccountProfileFactory(
      Provider<BackendUseCaseExecutor> executorProvider,
      Provider<ProfileBankAccountDataSource> bankAccountSourceProvider,
      Provider<AppSettingRepository> repositoryProvider,
      Provider<ProfileUserAccountDatabaseDataSource> userAccountSourceProvider) {
    this.executorProvider = executorProvider;
    this.bankAccountSourceProvider = bankAccountSourceProvider;
    this.repositoryProvider = repositoryProvider;
    this.userAccountSourceProvider = userAccountSourceProvider;
  }

  /**
   * Static entry point equal to calling the constructor.
   */
  public static ProfileDataModule_ProvideAddBankAccountProfileFactory create(
      Provider<BackendUseCaseExecutor> executorProvider,
      Provider<ProfileBankAccountDataSource> bankAccountSourceProvider,
      Provider<AppSettingRepository> repositoryProvider,
      Provider<ProfileUserAccountDatabaseDataSource> userAccountSourceProvider) {
    return new ProfileDataModule_ProvideAddBankAccountProfileFactory(executorProvider, bankAccountSourceProvider, repositoryProvider, userAccountSourceProvider);
  }

  /**
   * Providers are called left to right: executor, bank account source, repository, then user
   * account source. An exception from one stops the later ones.
   */
  @Override
  public AddBankAccountProfile get() {
    return provideAddBankAccountProfile(executorProvider.get(), bankAccountSourceProvider.get(), repositoryProvider.get(), userAccountSourceProvider.get());
  }

  /**
   * Reordering these parameters would need the same change in create, get and the module call,
   * since all of them pass values by position.
   */
  public static AddBankAccountProfile provideAddBankAccountProfile(BackendUseCaseExecutor executor,
      ProfileBankAccountDataSource bankAccountSource, AppSettingRepository repository,
      ProfileUserAccountDatabaseDataSource userAccountSource) {
    return Preconditions.checkNotNullFromProvides(ProfileDataModule.INSTANCE.provideAddBankAccountProfile(executor, bankAccountSource, repository, userAccountSource));
  }
}
