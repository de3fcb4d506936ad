/*
 * Builds a MapFilterRepository on request by taking a MapFilterDao from its provider and passing
 * it to the module's provideMapFilterRepository method, rejecting a null result. The Singleton
 * scope is only recorded as metadata; get() keeps no instance, so every call builds a new
 * repository unless whatever holds this factory caches it.
 */
package cz.fenvinia.app.common.di;

import cz.fenvinia.app.map.dao.MapFilterDao;
import cz.fenvinia.app.map.repository.MapFilterRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideMapFilterRepositoryFactory implements Factory<MapFilterRepository> {
  private RepositoryModule module;

  private Provider<MapFilterDao> mapFilterDaoProvider;

  public RepositoryModule_ProvideMapFilterRepositoryFactory(RepositoryModule module, Provider<MapFilterDao> mapFilterDaoProvider) {
    this.module = module;
    this.mapFilterDaoProvider = mapFilterDaoProvider;
  }

  public static RepositoryModule_ProvideMapFilterRepositoryFactory create(RepositoryModule module, Provider<MapFilterDao> mapFilterDaoProvider) {
    return new RepositoryModule_ProvideMapFilterRepositoryFactory(module, mapFilterDaoProvider);
  }

  @Override
  public MapFilterRepository get() {
    // The DAO provider is asked again on each call, and the result goes through the null check
    // below.
    return provideMapFilterRepository(module, mapFilterDaoProvider.get());
  }

  public static MapFilterRepository provideMapFilterRepository(RepositoryModule module,
      MapFilterDao mapFilterDao) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // this method never returns a null repository.
    return Preconditions.checkNotNullFromProvides(module.provideMapFilterRepository(mapFilterDao));
  }
}
