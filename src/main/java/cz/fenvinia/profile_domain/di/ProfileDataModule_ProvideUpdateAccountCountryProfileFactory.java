/*
 * Produces UpdateAccountCountryProfile instances from five dependencies: the executor, the remote
 * and database account data sources, the AppSettingRepository and a SetAppLanguageUseCase. Its
 * first three dependency types are the same as the address-profile factory's, and it adds the two
 * settings-related ones. get() draws one object from each provider and passes them to the static
 * provider method, which asks ProfileDataModule.INSTANCE and rejects a null result.
 */
package cz.fenvinia.profile_domain.di;

import cz.fenvinia.core.setting.repository.AppSettingRepository;
import cz.fenvinia.core.setting.usecase.language.SetAppLanguageUseCase;
import cz.fenvinia.core.util.BackendUseCaseExecutor;
import cz.fenvinia.profile_domain.datasource.db.ProfileUserAccountDatabaseDataSource;
import cz.fenvinia.profile_domain.datasource.remote.ProfileUserAccountDataSource;
import cz.fenvinia.profile_domain.use_case.account.UpdateAccountCountryProfile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileDataModule_ProvideUpdateAccountCountryProfileFactory implements Factory<UpdateAccountCountryProfile> {
  private Provider<BackendUseCaseExecutor> executorProvider;

  private Provider<ProfileUserAccountDataSource> sourceProvider;

  private Provider<ProfileUserAccountDatabaseDataSource> databaseSourceProvider;

  /**
   * The document synchronization factory also takes AppSettingRepository. Whether both use cases
   * get one shared instance depends on how the component binds that type, not on this class.
   */
  private Provider<AppSettingRepository> repositoryProvider;

  private Provider<SetAppLanguageUseCase> setAppLanguageUseCaseProvider;

  public ProfileDataModule_ProvideUpdateAccountCountryProfileFactory(
      Provider<BackendUseCaseExecutor> executorProvider,
      Provider<ProfileUserAccountDataSource> sourceProvider,
      Provider<ProfileUserAccountDatabaseDataSource> databaseSourceProvider,
      Provider<AppSettingRepository> repositoryProvider,
      Provider<SetAppLanguageUseCase> setAppLanguageUseCaseProvider) {
    this.executorProvider = executorProvider;
    this.sourceProvider = sourceProvider;
    this.databaseSourceProvider = databaseSourceProvider;
    this.repositoryProvider = repositoryProvider;
    this.setAppLanguageUseCaseProvider = setAppLanguageUseCaseProvider;
  }

  public static ProfileDataModule_ProvideUpdateAccountCountryProfileFactory create(
      Provider<BackendUseCaseExecutor> executorProvider,
      Provider<ProfileUserAccountDataSource> sourceProvider,
      Provider<ProfileUserAccountDatabaseDataSource> databaseSourceProvider,
      Provider<AppSettingRepository> repositoryProvider,
      Provider<SetAppLanguageUseCase> setAppLanguageUseCaseProvider) {
    return new ProfileDataModule_ProvideUpdateAccountCountryProfileFactory(executorProvider, sourceProvider, databaseSourceProvider, repositoryProvider, setAppLanguageUseCaseProvider);
  }

  @Override
  public UpdateAccountCountryProfile get() {
    // Arguments are fetched in constructor order, executorProvider first and
    // setAppLanguageUseCaseProvider last. A throwing provider stops the chain before the module
    // runs, and nothing is cached between calls.
    return provideUpdateAccountCountryProfile(executorProvider.get(), sourceProvider.get(), databaseSourceProvider.get(), repositoryProvider.get(), setAppLanguageUseCaseProvider.get());
  }

  public static UpdateAccountCountryProfile provideUpdateAccountCountryProfile(
      BackendUseCaseExecutor executor, ProfileUserAccountDataSource source,
      ProfileUserAccountDatabaseDataSource databaseSource, AppSettingRepository repository,
      SetAppLanguageUseCase setAppLanguageUseCase) {
    // The arguments are passed positionally to the module method. Because all five types differ,
    // passing them in the wrong order would fail to compile rather than swap values. A null result
    // throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ProfileDataModule.INSTANCE.provideUpdateAccountCountryProfile(executor, source, databaseSource, repository, setAppLanguageUseCase));
  }
}
