/*
 * Entry point installed in FragmentComponent. Hilt_ZBoxPickupFlowFragment casts its component to
 * this type and injects the fragment on its first attach.
 */
package cz.fenvinia.zbox_presentation.zbox.view.flow.pickup;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ZBoxPickupFlowFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ZBoxPickupFlowFragment_GeneratedInjector {
  void inject(ZBoxPickupFlowFragment zBoxPickupFlowFragment);
}
