/*
 * Entry-point interface in the fragment component; Hilt_BasicWebViewFragment casts the fragment's
 * component to this type to inject a BasicWebViewFragment.
 */
package cz.fenvinia.app.common.view.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BasicWebViewFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface BasicWebViewFragment_GeneratedInjector {
  void injectBasicWebViewFragment(BasicWebViewFragment basicWebViewFragment);
}
