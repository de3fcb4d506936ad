/*
 * Registers ProfileFavoritePlacesViewModel with Hilt's view model lookup through two modules.
 * BindsModule, installed in ViewModelComponent, adds the view model instance to a map keyed by its
 * class. KeyModule, installed in ActivityRetainedComponent, adds the same class key with a true
 * marker to the key set. Both entries use the same class key.
 */
package cz.fenvinia.profile_presentation.favorite_places;

import dagger.multibindings.LazyClassKey;
import dagger.multibindings.IntoMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.Provides;
import dagger.Binds;
import androidx.lifecycle.ViewModel;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ProfileFavoritePlacesViewModel.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProfileFavoritePlacesViewModel_HiltModules {
  // The constructor is private because the outer class only groups the two nested modules.
  private ProfileFavoritePlacesViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ProfileFavoritePlacesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ProfileFavoritePlacesViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ProfileFavoritePlacesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value only marks that the key is present; the class key is what identifies the view
      // model.
      return true;
    }
  }
}
