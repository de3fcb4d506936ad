/*
 * Declares the fragment-component entry point that injects the delete-account terms fragment's
 * members.
 */
package cz.fenvinia.profile_presentation.delete_account;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ProfileDeleteAccountTermsFragment.class
)
public interface ProfileDeleteAccountTermsFragment_GeneratedInjector {
  /**
   * Hilt_ProfileDeleteAccountTermsFragment.inject calls this once, passing the fragment cast to
   * its concrete type.
   */
  void injectProfileDeleteAccountTermsFragment(ProfileDeleteAccountTermsFragment profileDeleteAccountTermsFragment);
}
