/*
 * Wraps RepositoryModule.provideGeoapifyRepository as a Dagger Factory and feeds it a GeoapifyApi
 * taken from a provider. The instance path through get() and the static path share one body. Any
 * change to how the repository is built therefore belongs in the module, not here.
 */
package cz.fenvinia.app.common.di;

import cz.fenvinia.app.map.api.GeoapifyApi;
import cz.fenvinia.app.map.repository.GeoapifyRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideGeoapifyRepositoryFactory implements Factory<GeoapifyRepository> {
  private RepositoryModule module;

  private Provider<GeoapifyApi> apiProvider;

  public RepositoryModule_ProvideGeoapifyRepositoryFactory(RepositoryModule module, Provider<GeoapifyApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  public static RepositoryModule_ProvideGeoapifyRepositoryFactory create(RepositoryModule module, Provider<GeoapifyApi> apiProvider) {
    return new RepositoryModule_ProvideGeoapifyRepositoryFactory(module, apiProvider);
  }

  @Override
  public GeoapifyRepository get() {
    // The API is fetched again on each call, and no repository is kept despite the Singleton scope
    // metadata.
    return provideGeoapifyRepository(module, apiProvider.get());
  }

  public static GeoapifyRepository provideGeoapifyRepository(RepositoryModule instance,
      GeoapifyApi api) {
    return (GeoapifyRepository) Preconditions.checkNotNullFromProvides(instance.provideGeoapifyRepository(api));
  }
}
