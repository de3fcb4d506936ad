/*
 * Entry point the fragment component exposes for PackageListFragment; Hilt_PackageListFragment
 * casts the component to it to inject fields.
 */
package cz.fenvinia.app.packages.view.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PackageListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PackageListFragment_GeneratedInjector {
  void inject(PackageListFragment packageListFragment);
}
