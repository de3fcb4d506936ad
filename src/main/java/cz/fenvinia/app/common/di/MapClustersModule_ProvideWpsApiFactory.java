/*
 * Supplies a WpsApi from a Retrofit; MapClustersModule is reached through its INSTANCE singleton,
 * so this factory takes no module argument.
 */
package cz.fenvinia.app.common.di;

import cz.fenvinia.map_data.wps.data_source.WpsApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

/**
 * The binding is unscoped and involves a javax.inject.Named qualifier.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class MapClustersModule_ProvideWpsApiFactory implements Factory<WpsApi> {
  private Provider<Retrofit> retrofitProvider;

  public MapClustersModule_ProvideWpsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static MapClustersModule_ProvideWpsApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new MapClustersModule_ProvideWpsApiFactory(retrofitProvider);
  }

  @Override
  public WpsApi get() {
    return provideWpsApi(retrofitProvider.get());
  }

  public static WpsApi provideWpsApi(Retrofit retrofit) {
    // A null from provideWpsApi fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(MapClustersModule.INSTANCE.provideWpsApi(retrofit));
  }
}
