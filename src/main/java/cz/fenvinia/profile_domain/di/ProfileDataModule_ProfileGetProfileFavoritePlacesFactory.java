/*
 * Produces GetProfileFavoritePlaces by passing a BackendUseCaseExecutor and a
 * ProfileFavoritePlacesDataSource to ProfileDataModule.INSTANCE.profileGetProfileFavoritePlaces.
 * get() draws both inputs from providers on each call, and the static method serves callers that
 * already hold them. Both routes throw a NullPointerException if the module returns null.
 */
package cz.fenvinia.profile_domain.di;

import cz.fenvinia.core.util.BackendUseCaseExecutor;
import cz.fenvinia.profile_domain.datasource.remote.ProfileFavoritePlacesDataSource;
import cz.fenvinia.profile_domain.use_case.favorite_places.GetProfileFavoritePlaces;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope and qualifier metadata are empty, so the binding is unscoped and unqualified, and this
 * class keeps no instance between calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileDataModule_ProfileGetProfileFavoritePlacesFactory implements Factory<GetProfileFavoritePlaces> {
  private Provider<BackendUseCaseExecutor> executorProvider;

  private Provider<ProfileFavoritePlacesDataSource> sourceProvider;

  public ProfileDataModule_ProfileGetProfileFavoritePlacesFactory(
      Provider<BackendUseCaseExecutor> executorProvider,
      Provider<ProfileFavoritePlacesDataSource> sourceProvider) {
    this.executorProvider = executorProvider;
    this.sourceProvider = sourceProvider;
  }

  public static ProfileDataModule_ProfileGetProfileFavoritePlacesFactory create(
      Provider<BackendUseCaseExecutor> executorProvider,
      Provider<ProfileFavoritePlacesDataSource> sourceProvider) {
    return new ProfileDataModule_ProfileGetProfileFavoritePlacesFactory(executorProvider, sourceProvider);
  }

  /**
   * The executor provider is called before the source provider.
   */
  @Override
  public GetProfileFavoritePlaces get() {
    return profileGetProfileFavoritePlaces(executorProvider.get(), sourceProvider.get());
  }

  public static GetProfileFavoritePlaces profileGetProfileFavoritePlaces(BackendUseCaseExecutor executor,
      ProfileFavoritePlacesDataSource source) {
    return Preconditions.checkNotNullFromProvides(ProfileDataModule.INSTANCE.profileGetProfileFavoritePlaces(executor, source));
  }
}
