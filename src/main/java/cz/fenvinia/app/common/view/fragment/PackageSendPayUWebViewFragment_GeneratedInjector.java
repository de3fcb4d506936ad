/*
 * Entry-point interface in the fragment component; Hilt_PackageSendPayUWebViewFragment casts the
 * fragment's component to this type and calls injectPackageSendPayUWebViewFragment while
 * attaching.
 */
package cz.fenvinia.app.common.view.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PackageSendPayUWebViewFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface PackageSendPayUWebViewFragment_GeneratedInjector {
  void injectPackageSendPayUWebViewFragment(PackageSendPayUWebViewFragment packageSendPayUWebViewFragment);
}
