/*
 * Entry point installed in the fragment component that injects members into the package return
 * summary fragment; the summary fragment's base class reaches it by casting its component to this
 * type.
 */
package cz.fenvinia.app.packages.view.fragment.sendback;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = PackageReturnSummaryFragment.class
)
public interface PackageReturnSummaryFragment_GeneratedInjector {
  void injectPackageReturnSummaryFragment(PackageReturnSummaryFragment fragment);
}
