/*
 * Assembles InstantReviewUseCase for Dagger from four dependencies: a BackendUseCaseExecutor, a
 * NotificationCenterRepository, and the remote and database instant-review data sources. get()
 * resolves them from their providers and forwards them to InstantReviewDataModule.INSTANCE, whose
 * result must be non-null. InstantReviewDataModule is not imported, so the name resolves within
 * this file's own package, cz.fenvinia.app.dashboard.domain.instant_review.di.
 */
package cz.fenvinia.app.dashboard.domain.instant_review.di;

import cz.fenvinia.app.dashboard.domain.instant_review.datasource.InstantReviewDatabaseDataSource;
import cz.fenvinia.app.dashboard.domain.instant_review.datasource.InstantReviewRemoteDataSource;
import cz.fenvinia.app.dashboard.domain.instant_review.use_case.InstantReviewUseCase;
import cz.fenvinia.app.notifications.repository.NotificationCenterRepository;
import cz.fenvinia.core.util.BackendUseCaseExecutor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InstantReviewDataModule_ProvideInstantReviewUseCaseFactory implements Factory<InstantReviewUseCase> {
  /**
   * The constructor stores the provider fields once, and get() reads them every time. The factory
   * keeps no built use case.
   */
  private Provider<BackendUseCaseExecutor> executorProvider;

  private Provider<NotificationCenterRepository> repositoryProvider;

  private Provider<InstantReviewRemoteDataSource> remoteDataSourceProvider;

  private Provider<InstantReviewDatabaseDataSource> databaseDataSourceProvider;

  private InstantReviewDataModule_ProvideInstantReviewUseCaseFactory(Provider<BackendUseCaseExecutor> executorProvider, Provider<NotificationCenterRepository> repositoryProvider, Provider<InstantReviewRemoteDataSource> remoteDataSourceProvider, Provider<InstantReviewDatabaseDataSource> databaseDataSourceProvider) {
    this.executorProvider = executorProvider;
    this.repositoryProvider = repositoryProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.databaseDataSourceProvider = databaseDataSourceProvider;
  }

  public static InstantReviewDataModule_ProvideInstantReviewUseCaseFactory create(Provider<BackendUseCaseExecutor> executorProvider, Provider<NotificationCenterRepository> repositoryProvider, Provider<InstantReviewRemoteDataSource> remoteDataSourceProvider, Provider<InstantReviewDatabaseDataSource> databaseDataSourceProvider) {
    return new InstantReviewDataModule_ProvideInstantReviewUseCaseFactory(executorProvider, repositoryProvider, remoteDataSourceProvider, databaseDataSourceProvider);
  }

  @Override
  public InstantReviewUseCase get() {
    // Providers are resolved left to right: executor, repository, remote source, then database
    // source, matching the parameter order of provideInstantReviewUseCase. Swapping the two
    // data-source arguments would not compile, because their types differ.
    return provideInstantReviewUseCase(executorProvider.get(), repositoryProvider.get(), remoteDataSourceProvider.get(), databaseDataSourceProvider.get());
  }

  public static InstantReviewUseCase provideInstantReviewUseCase(
      BackendUseCaseExecutor executor, NotificationCenterRepository repository,
      InstantReviewRemoteDataSource remoteDataSource,
      InstantReviewDatabaseDataSource databaseDataSource) {
    // A null from the module becomes a NullPointerException here, so injection sites never receive
    // null.
    return (InstantReviewUseCase) Preconditions.checkNotNullFromProvides(InstantReviewDataModule.INSTANCE.provideInstantReviewUseCase(executor, repository, remoteDataSource, databaseDataSource));
  }
}
