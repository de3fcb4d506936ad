/*
 * Entry point that FragmentComponent implements, through @InstallIn, so
 * Hilt_ZBoxDropOffFlowFragment can cast its component and inject the fragment's members once.
 */
package cz.fenvinia.zbox_presentation.zbox.view.flow.dropoff;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ZBoxDropOffFlowFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ZBoxDropOffFlowFragment_GeneratedInjector {
  void inject(ZBoxDropOffFlowFragment zBoxDropOffFlowFragment);
}
