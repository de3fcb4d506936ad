/*
 * Provides UpdateFavoritePlaces use cases to Dagger from the same two dependencies as the
 * favorite-places read factory: a backend use-case executor and the remote favorite-places data
 * source. create stores the providers, and each get resolves them and delegates to newInstance.
 */
package cz.fenvinia.profile_domain.use_case.favorite_places;

import cz.fenvinia.core.util.BackendUseCaseExecutor;
import cz.fenvinia.profile_domain.datasource.remote.ProfileFavoritePlacesDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateFavoritePlaces_Factory implements Factory<UpdateFavoritePlaces> {
  private Provider<BackendUseCaseExecutor> executorProvider;

  private Provider<ProfileFavoritePlacesDataSource> favoritePlacesDataSourceProvider;

  public UpdateFavoritePlaces_Factory(Provider<BackendUseCaseExecutor> executorProvider,
      Provider<ProfileFavoritePlacesDataSource> favoritePlacesDataSourceProvider) {
    this.executorProvider = executorProvider;
    this.favoritePlacesDataSourceProvider = favoritePlacesDataSourceProvider;
  }

  public static UpdateFavoritePlaces_Factory create(
      Provider<BackendUseCaseExecutor> executorProvider,
      Provider<ProfileFavoritePlacesDataSource> favoritePlacesDataSourceProvider) {
    return new UpdateFavoritePlaces_Factory(executorProvider, favoritePlacesDataSourceProvider);
  }

  @Override
  public UpdateFavoritePlaces get() {
    // Providers are read on every call, not at construction. Each result is therefore a new
    // UpdateFavoritePlaces built from whatever values the providers return at that moment.
    return newInstance(executorProvider.get(), favoritePlacesDataSourceProvider.get());
  }

  /**
   * Builds the use case from dependencies already at hand.
   */
  public static UpdateFavoritePlaces newInstance(BackendUseCaseExecutor executor,
      ProfileFavoritePlacesDataSource favoritePlacesDataSource) {
    return new UpdateFavoritePlaces(executor, favoritePlacesDataSource);
  }
}
