/*
 * Supplies a PacketsRedirectClient built by PacketsDataModule's providePacketsRedirectClient from
 * an ApolloClient. The qualifier metadata is empty, so the client here is not the @Named accounts
 * gateway client. It resolves to whatever unqualified ApolloClient binding the graph holds.
 */
package cz.fenvinia.data.di;

import com.apollographql.apollo.ApolloClient;

import cz.fenvinia.packets_domain.data_source.PacketsRedirectClient;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PacketsDataModule_ProvidePacketsRedirectClientFactory implements Factory<PacketsRedirectClient> {
  private final Provider<ApolloClient> clientProvider;

  public PacketsDataModule_ProvidePacketsRedirectClientFactory(
      Provider<ApolloClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  public static PacketsDataModule_ProvidePacketsRedirectClientFactory create(Provider<ApolloClient> clientProvider) {
    return new PacketsDataModule_ProvidePacketsRedirectClientFactory(clientProvider);
  }

  @Override
  public PacketsRedirectClient get() {
    return providePacketsRedirectClient(clientProvider.get());
  }

  // Throws if the module returns null rather than injecting null; the client argument is passed
  // through without a check of its own.
  public static PacketsRedirectClient providePacketsRedirectClient(ApolloClient client) {
    return Preconditions.checkNotNullFromProvides(PacketsDataModule.INSTANCE.providePacketsRedirectClient(client));
  }
}
