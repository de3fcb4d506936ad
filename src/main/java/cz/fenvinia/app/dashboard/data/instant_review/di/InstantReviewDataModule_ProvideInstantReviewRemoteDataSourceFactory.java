/*
 * Builds InstantReviewRemoteDataSource for Dagger from an enabled flag and an ApolloClient. On
 * each get() both are read from providers and passed to InstantReviewDataModule.INSTANCE. A null
 * result from the module raises an exception instead of being returned.
 */
package cz.fenvinia.app.dashboard.data.instant_review.di;

import com.apollographql.apollo.ApolloClient;

import cz.fenvinia.app.dashboard.domain.instant_review.datasource.InstantReviewRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class InstantReviewDataModule_ProvideInstantReviewRemoteDataSourceFactory implements Factory<InstantReviewRemoteDataSource> {
  private Provider<Boolean> enabledProvider;

  private Provider<ApolloClient> apolloClientProvider;

  private InstantReviewDataModule_ProvideInstantReviewRemoteDataSourceFactory(Provider<Boolean> enabledProvider, Provider<ApolloClient> apolloClientProvider) {
    this.enabledProvider = enabledProvider;
    this.apolloClientProvider = apolloClientProvider;
  }

  public static InstantReviewDataModule_ProvideInstantReviewRemoteDataSourceFactory create(Provider<Boolean> enabledProvider, Provider<ApolloClient> apolloClientProvider) {
    return new InstantReviewDataModule_ProvideInstantReviewRemoteDataSourceFactory(enabledProvider, apolloClientProvider);
  }

  @Override
  public InstantReviewRemoteDataSource get() {
    // Java evaluates arguments left to right, so the flag is fetched before the client. A null
    // Boolean from enabledProvider throws NullPointerException during unboxing, before the module
    // is reached.
    return provideInstantReviewRemoteDataSource(enabledProvider.get(), apolloClientProvider.get());
  }

  public static InstantReviewRemoteDataSource provideInstantReviewRemoteDataSource(
      boolean enabled, ApolloClient apolloClient) {
    // enabled arrives as a primitive, so the module always gets true or false. The not-null check
    // applies only to the returned data source.
    return (InstantReviewRemoteDataSource) Preconditions.checkNotNullFromProvides(InstantReviewDataModule.INSTANCE.provideInstantReviewRemoteDataSource(enabled, apolloClient));
  }
}
