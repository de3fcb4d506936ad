/*
 * Entry point installed in the fragment component. Hilt_ProfileSelectLanguageFragment.inject casts
 * the component to this type and calls its method to fill the fragment's injected fields.
 */
package cz.fenvinia.profile_presentation.language;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ProfileSelectLanguageFragment.class
)
public interface ProfileSelectLanguageFragment_GeneratedInjector {
  void injectProfileSelectLanguageFragment(ProfileSelectLanguageFragment profileSelectLanguageFragment);
}
