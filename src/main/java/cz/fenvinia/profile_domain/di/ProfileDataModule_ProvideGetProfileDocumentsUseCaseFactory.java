/*
 * Produces GetProfileDocuments from a BackendUseCaseExecutor, a ProfileDocumentsRemoteDataSource,
 * a DatabaseProfileDocumentsDataSource from the nonpersist package and an AppSettingRepository.
 * get() draws the four inputs from providers and passes them in that order to
 * ProfileDataModule.INSTANCE.provideGetProfileDocumentsUseCase, whose result must be non-null. The
 * product is also an input of ProfileUseCases, which receives the
 * DatabaseProfileDocumentsDataSource as well.
 */
package cz.fenvinia.profile_domain.di;

import cz.fenvinia.core.setting.repository.AppSettingRepository;
import cz.fenvinia.core.util.BackendUseCaseExecutor;
import cz.fenvinia.profile_domain.datasource.nonpersist.DatabaseProfileDocumentsDataSource;
import cz.fenvinia.profile_domain.datasource.remote.ProfileDocumentsRemoteDataSource;
import cz.fenvinia.profile_domain.use_case.documents.GetProfileDocuments;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileDataModule_ProvideGetProfileDocumentsUseCaseFactory implements Factory<GetProfileDocuments> {
  /**
   * This executor type is also taken by the other profile use-case factories here that reach the
   * backend.
   */
  private Provider<BackendUseCaseExecutor> executorProvider;

  private Provider<ProfileDocumentsRemoteDataSource> remoteSourceProvider;

  private Provider<DatabaseProfileDocumentsDataSource> databaseSourceProvider;

  private Provider<AppSettingRepository> repositoryProvider;

  /**
   * Keeps the providers unused until get(), so constructing this class builds none of the four
   * dependencies.
   */
  public ProfileDataModule_ProvideGetProfileDocumentsUseCaseFactory(
      Provider<BackendUseCaseExecutor> executorProvider,
      Provider<ProfileDocumentsRemoteDataSource> remoteSourceProvider,
      Provider<DatabaseProfileDocumentsDataSource> databaseSourceProvider,
      Provider<AppSettingRepository> repositoryProvider) {
    this.executorProvider = executorProvider;
    this.remoteSourceProvider = remoteSourceProvider;
    this.databaseSourceProvider = databaseSourceProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Static twin of the constructor.
   */
  public static ProfileDataModule_ProvideGetProfileDocumentsUseCaseFactory create(
      Provider<BackendUseCaseExecutor> executorProvider,
      Provider<ProfileDocumentsRemoteDataSource> remoteSourceProvider,
      Provider<DatabaseProfileDocumentsDataSource> databaseSourceProvider,
      Provider<AppSettingRepository> repositoryProvider) {
    return new ProfileDataModule_ProvideGetProfileDocumentsUseCaseFactory(executorProvider, remoteSourceProvider, databaseSourceProvider, repositoryProvider);
  }

  /**
   * Providers are called in field order: executor, remote source, nonpersist source, then
   * repository.
   */
  @Override
  public GetProfileDocuments get() {
    return provideGetProfileDocumentsUseCase(executorProvider.get(), remoteSourceProvider.get(), databaseSourceProvider.get(), repositoryProvider.get());
  }

  /**
   * The method name differs from the name of the produced type, but it calls the matching module
   * method. The null check throws NullPointerException on a null result.
   */
  public static GetProfileDocuments provideGetProfileDocumentsUseCase(BackendUseCaseExecutor executor,
      ProfileDocumentsRemoteDataSource remoteSource,
      DatabaseProfileDocumentsDataSource databaseSource, AppSettingRepository repository) {
    return Preconditions.checkNotNullFromProvides(ProfileDataModule.INSTANCE.provideGetProfileDocumentsUseCase(executor, remoteSource, databaseSource, repository));
  }
}
