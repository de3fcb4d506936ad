/*
 * Builds a ClustersRepositoryImpl for Dagger from a WpsApi and a Moshi instance, each fetched from
 * its own provider when get() runs.
 */
package cz.fenvinia.map_data.wps.repository;

import com.squareup.moshi.Moshi;

import cz.fenvinia.map_data.wps.data_source.WpsApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClustersRepositoryImpl_Factory implements Factory<ClustersRepositoryImpl> {
  private Provider<WpsApi> wpsApiProvider;

  private Provider<Moshi> moshiProvider;

  public ClustersRepositoryImpl_Factory(Provider<WpsApi> wpsApiProvider,
      Provider<Moshi> moshiProvider) {
    this.wpsApiProvider = wpsApiProvider;
    this.moshiProvider = moshiProvider;
  }

  public static ClustersRepositoryImpl_Factory create(Provider<WpsApi> wpsApiProvider,
      Provider<Moshi> moshiProvider) {
    return new ClustersRepositoryImpl_Factory(wpsApiProvider, moshiProvider);
  }

  @Override
  public ClustersRepositoryImpl get() {
    // The providers are queried at call time, not at construction, so each get() yields a new
    // repository built from whatever the two providers return then.
    return newInstance(wpsApiProvider.get(), moshiProvider.get());
  }

  /**
   * Lets callers that already hold both dependencies build the repository without going through
   * providers.
   */
  public static ClustersRepositoryImpl newInstance(WpsApi wpsApi, Moshi moshi) {
    return new ClustersRepositoryImpl(wpsApi, moshi);
  }
}
