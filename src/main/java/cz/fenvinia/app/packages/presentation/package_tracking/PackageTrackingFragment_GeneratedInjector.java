/*
 * Declares the entry point through which the fragment component injects a PackageTrackingFragment.
 * Hilt_PackageTrackingFragment casts its component to this type and calls inject once.
 */
package cz.fenvinia.app.packages.presentation.package_tracking;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(topLevelClass = PackageTrackingFragment.class)
@GeneratedEntryPoint
public interface PackageTrackingFragment_GeneratedInjector {
  void inject(PackageTrackingFragment packageTrackingFragment);

}
