/*
 * Supplies GetProfileFavoritePlaces use cases to Dagger, pairing a backend use-case executor with
 * the remote favorite-places data source. create wraps both providers once. get reads them on each
 * call and passes them through newInstance to the constructor, so the factory holds only providers
 * and never the dependencies themselves.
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
public final class GetProfileFavoritePlaces_Factory implements Factory<GetProfileFavoritePlaces> {
  private Provider<BackendUseCaseExecutor> executorProvider;

  private Provider<ProfileFavoritePlacesDataSource> favoritePlacesDataSourceProvider;

  public GetProfileFavoritePlaces_Factory(Provider<BackendUseCaseExecutor> executorProvider,
      Provider<ProfileFavoritePlacesDataSource> favoritePlacesDataSourceProvider) {
    this.executorProvider = executorProvider;
    this.favoritePlacesDataSourceProvider = favoritePlacesDataSourceProvider;
  }

  public static GetProfileFavoritePlaces_Factory create(
      Provider<BackendUseCaseExecutor> executorProvider,
      Provider<ProfileFavoritePlacesDataSource> favoritePlacesDataSourceProvider) {
    return new GetProfileFavoritePlaces_Factory(executorProvider, favoritePlacesDataSourceProvider);
  }

  @Override
  public GetProfileFavoritePlaces get() {
    // A new use case is built on every call. Any reuse of the data source is decided by its
    // provider.
    return newInstance(executorProvider.get(), favoritePlacesDataSourceProvider.get());
  }

  /**
   * Direct construction from dependencies already at hand, executor first.
   */
  public static GetProfileFavoritePlaces newInstance(BackendUseCaseExecutor executor,
      ProfileFavoritePlacesDataSource favoritePlacesDataSource) {
    return new GetProfileFavoritePlaces(executor, favoritePlacesDataSource);
  }
}
