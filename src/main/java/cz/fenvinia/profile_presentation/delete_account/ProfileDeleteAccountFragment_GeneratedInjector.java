/*
 * Declares the entry point, installed in the fragment component, through which Hilt injects the
 * delete-account fragment's members.
 */
package cz.fenvinia.profile_presentation.delete_account;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ProfileDeleteAccountFragment.class
)
public interface ProfileDeleteAccountFragment_GeneratedInjector {
  /**
   * Called once, from the fragment's inject method after the cast.
   */
  void injectProfileDeleteAccountFragment(ProfileDeleteAccountFragment profileDeleteAccountFragment);
}
