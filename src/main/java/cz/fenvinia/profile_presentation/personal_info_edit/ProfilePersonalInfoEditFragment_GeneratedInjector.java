/*
 * Entry point in the fragment component. inject() in Hilt_ProfilePersonalInfoEditFragment casts
 * the component to this interface and calls injectFragment to fill the fragment's injected
 * members.
 */
package cz.fenvinia.profile_presentation.personal_info_edit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProfilePersonalInfoEditFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProfilePersonalInfoEditFragment_GeneratedInjector {
  void injectFragment(ProfilePersonalInfoEditFragment profilePersonalInfoEditFragment);
}
