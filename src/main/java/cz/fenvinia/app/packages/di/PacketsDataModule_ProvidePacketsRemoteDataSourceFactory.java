/*
 * Supplies PacketsRemoteDataSource by resolving an ApolloClient from its provider on each get()
 * call and passing it to PacketsDataModule's createPacketsRemoteDataSource. The result feeds the
 * packet use-case factories, such as the one for AddPacketUseCase.
 */
package cz.fenvinia.app.packages.di;

import com.apollographql.apollo3.ApolloClient;

import cz.fenvinia.app.packages.api.PacketsRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PacketsDataModule_ProvidePacketsRemoteDataSourceFactory implements Factory<PacketsRemoteDataSource> {
  private final Provider<ApolloClient> apolloClientProvider;

  public PacketsDataModule_ProvidePacketsRemoteDataSourceFactory(
      Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public PacketsRemoteDataSource get() {
    // No caching happens here; each get() call runs the module method again.
    return providePacketsRemoteDataSource(apolloClientProvider.get());
  }

  public static PacketsRemoteDataSource providePacketsRemoteDataSource(ApolloClient apolloClient) {
    // A null from the module method throws here instead of reaching the use cases that depend on
    // this data source.
    return Preconditions.checkNotNullFromProvides(PacketsDataModule.INSTANCE.createPacketsRemoteDataSource(apolloClient));
  }
}
