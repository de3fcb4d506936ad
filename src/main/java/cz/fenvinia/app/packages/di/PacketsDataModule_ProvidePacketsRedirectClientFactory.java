/*
 * Supplies PacketsRedirectClient to the graph by resolving an ApolloClient on each get() call. It
 * then passes the ApolloClient to PacketsDataModule's createPacketsRedirectClient, so the redirect
 * client and other packet data bindings can share whatever ApolloClient the graph provides.
 */
package cz.fenvinia.app.packages.di;

import com.apollographql.apollo3.ApolloClient;

import cz.fenvinia.app.packages.api.PacketsRedirectClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PacketsDataModule_ProvidePacketsRedirectClientFactory implements Factory<PacketsRedirectClient> {
  private Provider<ApolloClient> apolloClientProvider;

  public PacketsDataModule_ProvidePacketsRedirectClientFactory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  public static PacketsDataModule_ProvidePacketsRedirectClientFactory create(Provider<ApolloClient> apolloClientProvider) {
    return new PacketsDataModule_ProvidePacketsRedirectClientFactory(apolloClientProvider);
  }

  @Override
  public PacketsRedirectClient get() {
    // The ApolloClient is fetched per call, so this factory adds no caching of its own.
    return providePacketsRedirectClient(apolloClientProvider.get());
  }

  public static PacketsRedirectClient providePacketsRedirectClient(ApolloClient apolloClient) {
    // The static method lets callers that already hold an ApolloClient build the client directly,
    // and a null result from the module throws instead of being returned.
    return Preconditions.checkNotNullFromProvides(PacketsDataModule.INSTANCE.createPacketsRedirectClient(apolloClient));
  }
}
