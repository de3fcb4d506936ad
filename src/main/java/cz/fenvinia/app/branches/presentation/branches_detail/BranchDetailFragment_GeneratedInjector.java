/*
 * Entry point in the fragment component that fills BranchDetailFragment's injected members.
 * Hilt_BranchDetailFragment.inject obtains the component as this interface and calls inject at
 * most once per fragment instance.
 */
package cz.fenvinia.app.branches.presentation.branches_detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BranchDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BranchDetailFragment_GeneratedInjector {
  void inject(BranchDetailFragment branchDetailFragment);
}
