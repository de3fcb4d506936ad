/*
 * Entry-point interface in the fragment component; Hilt_CSOBWebViewFragment casts the fragment's
 * component to this type to inject a CSOBWebViewFragment.
 */
package cz.fenvinia.app.common.view.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CSOBWebViewFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface CSOBWebViewFragment_GeneratedInjector {
  void injectCSOBWebViewFragment(CSOBWebViewFragment cSOBWebViewFragment);
}
