/*
 * Entry point installed in the fragment component; Hilt_ProfileDebugModeFragment.inject casts the
 * component to it and calls injectFragment to fill the fragment's dependencies.
 */
package cz.fenvinia.profile_presentation.debug;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProfileDebugModeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProfileDebugModeFragment_GeneratedInjector {
    void injectFragment(ProfileDebugModeFragment profileDebugModeFragment);
}
