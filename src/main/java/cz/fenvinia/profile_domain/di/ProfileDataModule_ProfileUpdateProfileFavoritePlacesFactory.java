/*
 * Produces UpdateFavoritePlaces from the same two inputs as the favorite-places getter, a
 * BackendUseCaseExecutor and a ProfileFavoritePlacesDataSource, by calling
 * ProfileDataModule.INSTANCE.profileUpdateProfileFavoritePlaces. The instance method pulls both
 * inputs from its providers, while the static one takes them directly.
 */
package cz.fenvinia.profile_domain.di;

import cz.fenvinia.core.util.BackendUseCaseExecutor;
import cz.fenvinia.profile_domain.datasource.remote.ProfileFavoritePlacesDataSource;
import cz.fenvinia.profile_domain.use_case.favorite_places.UpdateFavoritePlaces;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileDataModule_ProfileUpdateProfileFavoritePlacesFactory implements Factory<UpdateFavoritePlaces> {
  private Provider<BackendUseCaseExecutor> executorProvider;

  private Provider<ProfileFavoritePlacesDataSource> sourceProvider;

  public ProfileDataModule_ProfileUpdateProfileFavoritePlacesFactory(
      Provider<BackendUseCaseExecutor> executorProvider,
      Provider<ProfileFavoritePlacesDataSource> sourceProvider) {
    this.executorProvider = executorProvider;
    this.sourceProvider = sourceProvider;
  }

  public static ProfileDataModule_ProfileUpdateProfileFavoritePlacesFactory create(
      Provider<BackendUseCaseExecutor> executorProvider,
      Provider<ProfileFavoritePlacesDataSource> sourceProvider) {
    return new ProfileDataModule_ProfileUpdateProfileFavoritePlacesFactory(executorProvider, sourceProvider);
  }

  /**
   * Each call reaches the module again, so whether callers share one UpdateFavoritePlaces depends
   * on what the module returns, not on this class.
   */
  @Override
  public UpdateFavoritePlaces get() {
    return profileUpdateProfileFavoritePlaces(executorProvider.get(), sourceProvider.get());
  }

  /**
   * checkNotNullFromProvides passes a non-null result through and throws NullPointerException on
   * null, so a null from the module never reaches the caller.
   */
  public static UpdateFavoritePlaces profileUpdateProfileFavoritePlaces(BackendUseCaseExecutor executor,
      ProfileFavoritePlacesDataSource source) {
    return Preconditions.checkNotNullFromProvides(ProfileDataModule.INSTANCE.profileUpdateProfileFavoritePlaces(executor, source));
  }
}
