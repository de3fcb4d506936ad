/*
 * Entry point installed in the fragment component. Hilt_PageDetailFragment casts the component it
 * obtains through GeneratedComponentManagerHolder to this type and calls it once.
 */
package cz.fenvinia.app.dashboard.view.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PageDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PageDetailFragment_GeneratedInjector {
  void injectPageDetailFragment(PageDetailFragment pageDetailFragment);
}
