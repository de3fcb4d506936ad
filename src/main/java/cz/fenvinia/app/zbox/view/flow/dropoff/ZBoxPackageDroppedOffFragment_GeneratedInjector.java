/*
 * Entry point in the fragment component used to inject the dropped-off fragment; the fragment's
 * base class casts its component to this interface.
 */
package cz.fenvinia.app.zbox.view.flow.dropoff;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ZBoxPackageDroppedOffFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ZBoxPackageDroppedOffFragment_GeneratedInjector {
  /**
   * Runs once per instance, called from inject while the fragment attaches.
   */
  void inject(ZBoxPackageDroppedOffFragment zBoxPackageDroppedOffFragment);
}
