/*
 * Entry point installed in the fragment component. Hilt_ProfileFavoritePlacesFragment.inject casts
 * the component to this type and calls its method to fill the fragment's injected fields.
 */
package cz.fenvinia.profile_presentation.favorite_places;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ProfileFavoritePlacesFragment.class
)
public interface ProfileFavoritePlacesFragment_GeneratedInjector {
  void injectProfileFavoritePlacesFragment(ProfileFavoritePlacesFragment profileFavoritePlacesFragment);
}
