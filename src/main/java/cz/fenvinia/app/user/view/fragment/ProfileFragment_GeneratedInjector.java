/*
 * Declares the injection method that the fragment component, where this interface is installed,
 * implements to fill a ProfileFragment's members.
 */
package cz.fenvinia.app.user.view.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProfileFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}
