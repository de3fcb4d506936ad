/*
 * Declares the entry point the fragment component exposes for filling an
 * AddSharedPackageFragment's fields; Hilt_AddSharedPackageFragment.inject() casts the component to
 * it.
 */
package cz.fenvinia.app.packages.view.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddSharedPackageFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AddSharedPackageFragment_GeneratedInjector {
  void inject(AddSharedPackageFragment addSharedPackageFragment);
}
