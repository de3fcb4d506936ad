/*
 * Entry point installed in FragmentComponent through which Hilt_ProfilePersonalInfoFragment.inject
 * passes the fragment for field injection. The component is cast to this interface, so it must be
 * installed for that cast to succeed.
 */
package cz.fenvinia.profile_presentation.personal_info;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = ProfilePersonalInfoFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface ProfilePersonalInfoFragment_GeneratedInjector {
    void injectFragment(ProfilePersonalInfoFragment fragment);
}
