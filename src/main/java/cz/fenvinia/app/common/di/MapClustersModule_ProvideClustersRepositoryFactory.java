/*
 * Builds the ClustersRepository from a WpsApi and a Moshi instance. get() resolves both providers,
 * then the static helper passes them to provideClustersRepository on MapClustersModule.INSTANCE
 * and checks the result for null. The module is reached through that static field, so unlike the
 * DatabaseModule factories this factory neither stores nor receives a module object.
 */
package cz.fenvinia.app.common.di;

import com.squareup.moshi.Moshi;

import cz.fenvinia.map_data.wps.data_source.WpsApi;
import cz.fenvinia.map_domain.wps.repository.ClustersRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapClustersModule_ProvideClustersRepositoryFactory implements Factory<ClustersRepository> {
  private Provider<WpsApi> wpsApiProvider;

  private Provider<Moshi> moshiProvider;

  public MapClustersModule_ProvideClustersRepositoryFactory(Provider<WpsApi> wpsApiProvider,
      Provider<Moshi> moshiProvider) {
    this.wpsApiProvider = wpsApiProvider;
    this.moshiProvider = moshiProvider;
  }

  public static MapClustersModule_ProvideClustersRepositoryFactory create(Provider<WpsApi> wpsApiProvider, Provider<Moshi> moshiProvider) {
    return new MapClustersModule_ProvideClustersRepositoryFactory(wpsApiProvider, moshiProvider);
  }

  @Override
  public ClustersRepository get() {
    // Java evaluates arguments left to right, so the WpsApi is resolved before the Moshi.
    return provideClustersRepository(wpsApiProvider.get(), moshiProvider.get());
  }

  public static ClustersRepository provideClustersRepository(WpsApi api, Moshi moshi) {
    return Preconditions.checkNotNullFromProvides(MapClustersModule.INSTANCE.provideClustersRepository(api, moshi));
  }
}
