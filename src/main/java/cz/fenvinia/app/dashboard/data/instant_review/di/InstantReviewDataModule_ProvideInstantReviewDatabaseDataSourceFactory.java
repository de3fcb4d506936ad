/*
 * Supplies InstantReviewDatabaseDataSource to Dagger: get() takes an InstantReviewDao from its
 * provider and hands it to InstantReviewDataModule.INSTANCE, rejecting a null result. The static
 * create and provide methods let a component build the factory or call the module step directly
 * without an instance.
 */
package cz.fenvinia.app.dashboard.data.instant_review.di;

import cz.fenvinia.app.dashboard.data.instant_review.db.dao.InstantReviewDao;
import cz.fenvinia.app.dashboard.domain.instant_review.datasource.InstantReviewDatabaseDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InstantReviewDataModule_ProvideInstantReviewDatabaseDataSourceFactory implements Factory<InstantReviewDatabaseDataSource> {
  /**
   * Read on every get(). The factory stores no DAO or data source of its own, so any reuse depends
   * on the provider passed to create.
   */
  private Provider<InstantReviewDao> daoProvider;

  private InstantReviewDataModule_ProvideInstantReviewDatabaseDataSourceFactory(Provider<InstantReviewDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  public static InstantReviewDataModule_ProvideInstantReviewDatabaseDataSourceFactory create(Provider<InstantReviewDao> daoProvider) {
    return new InstantReviewDataModule_ProvideInstantReviewDatabaseDataSourceFactory(daoProvider);
  }

  @Override
  public InstantReviewDatabaseDataSource get() {
    return provideInstantReviewDatabaseDataSource(daoProvider.get());
  }

  public static InstantReviewDatabaseDataSource provideInstantReviewDatabaseDataSource(
      InstantReviewDao dao) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // callers never receive a null data source.
    return (InstantReviewDatabaseDataSource) Preconditions.checkNotNullFromProvides(InstantReviewDataModule.INSTANCE.provideInstantReviewDatabaseDataSource(dao));
  }
}
