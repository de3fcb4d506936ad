/*
 * Holds the view model's fully qualified class name for the key-set entry made by
 * KeyModule.provide; it names the same class as the BindsModule key holder.
 */
package cz.fenvinia.profile_presentation.favorite_places;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ProfileFavoritePlacesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "cz.fenvinia.profile_presentation.favorite_places.ProfileFavoritePlacesViewModel";
}
