/*
 * Supplies PacketRedirectUseCases by resolving a PacketsRedirectClient on each get() call and
 * passing it to PacketsDomainModule's createPacketRedirectUseCases. The data flows from
 * ApolloClient through the redirect client factory into these use cases.
 */
package cz.fenvinia.app.packages.di;

import cz.fenvinia.app.packages.api.PacketsRedirectClient;
import cz.fenvinia.app.packages.use_case.packets_redirect.PacketRedirectUseCases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PacketsDomainModule_ProvidePacketRedirectUseCasesFactory implements Factory<PacketRedirectUseCases> {
  private Provider<PacketsRedirectClient> clientProvider;

  public PacketsDomainModule_ProvidePacketRedirectUseCasesFactory(Provider<PacketsRedirectClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public PacketRedirectUseCases get() {
    // The client is fetched at call time, so its binding's scope decides whether separate use-case
    // instances share one client.
    return providePacketRedirectUseCases(clientProvider.get());
  }

  public static PacketRedirectUseCases providePacketRedirectUseCases(
      PacketsRedirectClient client) {
    // A null result from the module method throws here rather than being handed to injection
    // sites.
    return Preconditions.checkNotNullFromProvides(PacketsDomainModule.INSTANCE.createPacketRedirectUseCases(client));
  }
}
