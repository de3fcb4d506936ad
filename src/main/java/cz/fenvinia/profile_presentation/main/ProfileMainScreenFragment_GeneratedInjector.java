/*
 * Entry point on the fragment component that Hilt_ProfileMainScreenFragment.inject() casts
 * generatedComponent() to, so it can inject the fragment's fields.
 */
package cz.fenvinia.profile_presentation.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProfileMainScreenFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface ProfileMainScreenFragment_GeneratedInjector {
  void injectFragment(ProfileMainScreenFragment profileMainScreenFragment);
}
