/*
 * Supplies an ApolloBranchDetailClient by taking an ApolloClient from its provider and passing it
 * to the shared BranchDataModule.INSTANCE. The factory holds only that provider. The static create
 * and provideApolloBranchDetailClient methods let callers build the factory, or the client from a
 * client they already hold, without going through get.
 */
package cz.fenvinia.app.branches.data.di;

import com.apollographql.apollo.ApolloClient;

import cz.fenvinia.app.branches.data.remote.ApolloBranchDetailClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BranchDataModule_ProvideApolloBranchDetailClientFactory implements Factory<ApolloBranchDetailClient> {
  private Provider<ApolloClient> clientProvider;

  public BranchDataModule_ProvideApolloBranchDetailClientFactory(
      Provider<ApolloClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  public static BranchDataModule_ProvideApolloBranchDetailClientFactory create(
      Provider<ApolloClient> clientProvider) {
    return new BranchDataModule_ProvideApolloBranchDetailClientFactory(clientProvider);
  }

  @Override
  public ApolloBranchDetailClient get() {
    // The ApolloClient provider is resolved on every get call, so whether callers share one client
    // depends on that provider's scope.
    return provideApolloBranchDetailClient(clientProvider.get());
  }

  public static ApolloBranchDetailClient provideApolloBranchDetailClient(ApolloClient client) {
    // checkNotNullFromProvides throws if the module returns null, so a null client fails here
    // instead of at its first use.
    return Preconditions.checkNotNullFromProvides(BranchDataModule.INSTANCE.provideApolloBranchDetailClient(client));
  }
}
