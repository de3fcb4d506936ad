/*
 * Entry-point interface in the fragment component; Hilt_ClaimFormWebViewFragment casts the
 * fragment's component to this type to inject a ClaimFormWebViewFragment.
 */
package cz.fenvinia.app.common.view.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ClaimFormWebViewFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface ClaimFormWebViewFragment_GeneratedInjector {
  void injectClaimFormWebViewFragment(ClaimFormWebViewFragment claimFormWebViewFragment);
}
