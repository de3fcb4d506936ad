/*
 * Dagger factory that supplies an InstantReviewDao through DatabaseModule.provideInstantReviewDao,
 * using a SyralinDatabase from an unqualified binding, as the empty qualifier metadata shows. get
 * reads the database provider on each call and hands the value to the static method, which checks
 * the result before returning it. No DAO is kept between calls, so each request reaches the module
 * again.
 */
package cz.fenvinia.app.common.di;

import cz.fenvinia.app.common.db.SyralinDatabase;
import cz.fenvinia.app.dashboard.data.instant_review.db.dao.InstantReviewDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideInstantReviewDaoFactory implements Factory<InstantReviewDao> {
  private DatabaseModule module;

  // Queried afresh on every get; this factory never holds the database itself.
  private Provider<SyralinDatabase> databaseProvider;

  public DatabaseModule_ProvideInstantReviewDaoFactory(DatabaseModule module, Provider<SyralinDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static DatabaseModule_ProvideInstantReviewDaoFactory create(DatabaseModule module, Provider<SyralinDatabase> databaseProvider) {
    return new DatabaseModule_ProvideInstantReviewDaoFactory(module, databaseProvider);
  }

  @Override
  public InstantReviewDao get() {
    // The database is fetched first, so a failing provider stops get before the module is asked.
    return provideInstantReviewDao(module, databaseProvider.get());
  }

  // The DAO comes from whatever SyralinDatabase is passed in. The module's result passes through
  // Preconditions.d.
  public static InstantReviewDao provideInstantReviewDao(DatabaseModule instance,
      SyralinDatabase database) {
    // A null DAO from the module becomes a NullPointerException here rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideInstantReviewDao(database));
  }
}
