/*
 * Supplies GetCommonQuestion use cases to Dagger, built from a backend use-case executor, a remote
 * common-question data source and the app-setting repository. create wraps the three providers
 * once. Each get reads all three and passes them to newInstance in constructor order, so a change
 * to the GetCommonQuestion constructor signature must be mirrored in get, newInstance and create.
 */
package cz.fenvinia.profile_domain.use_case.common_question;

import cz.fenvinia.core.setting.repository.AppSettingRepository;
import cz.fenvinia.core.util.BackendUseCaseExecutor;
import cz.fenvinia.profile_domain.datasource.remote.ProfileCommonQuestionDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetCommonQuestion_Factory implements Factory<GetCommonQuestion> {
  private Provider<BackendUseCaseExecutor> executorProvider;

  private Provider<ProfileCommonQuestionDataSource> commonQuestionDataSourceProvider;

  private Provider<AppSettingRepository> appSettingRepositoryProvider;

  public GetCommonQuestion_Factory(Provider<BackendUseCaseExecutor> executorProvider,
      Provider<ProfileCommonQuestionDataSource> commonQuestionDataSourceProvider,
      Provider<AppSettingRepository> appSettingRepositoryProvider) {
    this.executorProvider = executorProvider;
    this.commonQuestionDataSourceProvider = commonQuestionDataSourceProvider;
    this.appSettingRepositoryProvider = appSettingRepositoryProvider;
  }

  public static GetCommonQuestion_Factory create(Provider<BackendUseCaseExecutor> executorProvider,
      Provider<ProfileCommonQuestionDataSource> commonQuestionDataSourceProvider,
      Provider<AppSettingRepository> appSettingRepositoryProvider) {
    return new GetCommonQuestion_Factory(executorProvider, commonQuestionDataSourceProvider, appSettingRepositoryProvider);
  }

  @Override
  public GetCommonQuestion get() {
    // Each call builds a fresh use case because no instance is kept here. Any sharing of the
    // repository or data source comes from the providers themselves.
    return newInstance(executorProvider.get(), commonQuestionDataSourceProvider.get(), appSettingRepositoryProvider.get());
  }

  /**
   * Lets callers that already hold the dependencies build the use case without providers.
   */
  public static GetCommonQuestion newInstance(BackendUseCaseExecutor executor,
      ProfileCommonQuestionDataSource commonQuestionDataSource,
      AppSettingRepository appSettingRepository) {
    return new GetCommonQuestion(executor, commonQuestionDataSource, appSettingRepository);
  }
}
