/*
 * Builds an ApolloPackagesClient around an ApolloClient. get pulls the client from its provider on
 * every call and passes it to newInstance, which calls the constructor. Each get therefore returns
 * a new ApolloPackagesClient.
 */
package cz.fenvinia.app.packages.data.remote;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApolloPackagesClient_Factory implements Factory<ApolloPackagesClient> {
  private Provider<ApolloClient> clientProvider;

  public ApolloPackagesClient_Factory(Provider<ApolloClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public ApolloPackagesClient get() {
    return newInstance(clientProvider.get());
  }

  public static ApolloPackagesClient_Factory create(Provider<ApolloClient> clientProvider) {
    return new ApolloPackagesClient_Factory(clientProvider);
  }

  /**
   * Static so a client already in hand can be wrapped without a provider.
   */
  public static ApolloPackagesClient newInstance(ApolloClient client) {
    return new ApolloPackagesClient(client);
  }
}
