/*
 * Entry point in the fragment component for injecting the pickup slot interaction fragment; its
 * base class obtains it by casting the fragment's component.
 */
package cz.fenvinia.app.zbox.view.flow.pickup;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ZBoxPackagePickupSlotInteractionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ZBoxPackagePickupSlotInteractionFragment_GeneratedInjector {
  /**
   * Invoked a single time per instance from inject while the fragment attaches.
   */
  void inject(
      ZBoxPackagePickupSlotInteractionFragment zBoxPackagePickupSlotInteractionFragment);
}
