/*
 * Supplies the key-set marker from KeyModule.provide through the Factory interface, using one
 * shared instance because the factory has no state.
 */
package cz.fenvinia.profile_presentation.favorite_places;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class ProfileFavoritePlacesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public static ProfileFavoritePlacesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The nested holder creates INSTANCE the first time it is used, because the JVM initializes a
    // class only on first access.
    return InstanceHolder.INSTANCE;
  }

  @Override
  public Boolean get() {
    // Boxes the primitive true from provide() into a Boolean.
    return provide();
  }

  public static boolean provide() {
    return ProfileFavoritePlacesViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ProfileFavoritePlacesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileFavoritePlacesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
