package cz.fenvinia.app.common.di;

import cz.fenvinia.app.map.api.GeoapifyApi;
import cz.fenvinia.app.map.repository.GeoapifyRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Builds GeoapifyRepository around the GeoapifyApi from apiProvider; each get() resolves the API
 * and calls the module again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideGeoapifyRepositoryFactory implements Factory<GeoapifyRepository> {
  private RepositoryModule module;

  private Provider<GeoapifyApi> apiProvider;

  @Override
  public GeoapifyRepository get() {
    return proxyProvideGeoapifyRepository(module, apiProvider.get());
  }

  /**
   * A null instance throws NullPointerException.
   */
  public static GeoapifyRepository proxyProvideGeoapifyRepository(RepositoryModule instance,
      GeoapifyApi api) {
    return (GeoapifyRepository) Preconditions.checkNotNullFromProvides(instance.provideGeoapifyRepository(api));
  }
}
