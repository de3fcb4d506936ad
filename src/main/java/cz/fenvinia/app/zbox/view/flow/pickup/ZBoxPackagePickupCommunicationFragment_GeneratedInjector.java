/*
 * Entry point on the fragment component that injects the pickup communication fragment; the
 * fragment's base class casts its component to this type and calls it.
 */
package cz.fenvinia.app.zbox.view.flow.pickup;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ZBoxPackagePickupCommunicationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ZBoxPackagePickupCommunicationFragment_GeneratedInjector {
  /**
   * Called from inject once per instance, during the first attach.
   */
  void inject(ZBoxPackagePickupCommunicationFragment zBoxPackagePickupCommunicationFragment);
}
