/*
 * Entry-point interface in the fragment component; the component is cast to this type to inject a
 * PayUWebViewFragment's fields.
 */
package cz.fenvinia.app.common.view.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PayUWebViewFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface PayUWebViewFragment_GeneratedInjector {
  void injectPayUWebViewFragment(PayUWebViewFragment payUWebViewFragment);
}
