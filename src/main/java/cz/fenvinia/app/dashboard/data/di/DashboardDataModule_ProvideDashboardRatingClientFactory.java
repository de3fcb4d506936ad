/*
 * Dagger factory that supplies a DashboardRatingClient built from an ApolloClient. get pulls the
 * client from its provider and passes it to the static provideDashboardRatingClient, which hands
 * it on to the module's own provider method.
 */
package cz.fenvinia.app.dashboard.data.di;

import com.apollographql.apollo.ApolloClient;

import cz.fenvinia.app.dashboard.domain.graphql.DashboardRatingClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DashboardDataModule_ProvideDashboardRatingClientFactory implements Factory<DashboardRatingClient> {
  private Provider<ApolloClient> clientProvider;

  /**
   * The constructor is private, so create is the only way to get this factory.
   */
  private DashboardDataModule_ProvideDashboardRatingClientFactory(Provider<ApolloClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  public static DashboardDataModule_ProvideDashboardRatingClientFactory create(Provider<ApolloClient> clientProvider) {
    return new DashboardDataModule_ProvideDashboardRatingClientFactory(clientProvider);
  }

  @Override
  public DashboardRatingClient get() {
    // The factory stores no result, so each get calls the module method again with a freshly
    // resolved client.
    return provideDashboardRatingClient(clientProvider.get());
  }

  /**
   * Goes through DashboardDataModule's single INSTANCE. The module's own method is spelled
   * provideDashboardRatingClient, and its result passes through Preconditions.checkNotNullFromProvides before the cast.
   */
  public static DashboardRatingClient provideDashboardRatingClient(ApolloClient client) {
    // If the module method returns null, the check throws instead of putting a null client into
    // the graph.
    return (DashboardRatingClient) Preconditions.checkNotNullFromProvides(DashboardDataModule.INSTANCE.provideDashboardRatingClient(client));
  }
}
