package cz.fenvinia.app.dashboard.data.splash.repository;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Calls the OutdatedCheckRepositoryImpl constructor directly, with no module method, no
 * Preconditions call and no cast.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OutdatedCheckRepositoryImpl_Factory implements Factory<OutdatedCheckRepositoryImpl> {
  private Provider<ApolloClient> apolloClientProvider;

  private OutdatedCheckRepositoryImpl_Factory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  public static OutdatedCheckRepositoryImpl_Factory create(Provider<ApolloClient> apolloClientProvider) {
    return new OutdatedCheckRepositoryImpl_Factory(apolloClientProvider);
  }

  @Override
  public OutdatedCheckRepositoryImpl get() {
    return newOutdatedCheckRepositoryImpl(apolloClientProvider.get());
  }

  public static OutdatedCheckRepositoryImpl newOutdatedCheckRepositoryImpl(
      ApolloClient apolloClient) {
    return new OutdatedCheckRepositoryImpl(apolloClient);
  }
}
