/*
 * Fragment-component entry point through which the package return fragment receives member
 * injection; its base class casts the component to this type and calls the method once.
 */
package cz.fenvinia.app.packages.view.fragment.sendback;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = PackageReturnFragment.class
)
public interface PackageReturnFragment_GeneratedInjector {
  void injectPackageReturnFragment(PackageReturnFragment fragment);
}
