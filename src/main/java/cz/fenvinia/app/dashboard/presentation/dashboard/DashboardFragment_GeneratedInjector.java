/*
 * Entry point in the fragment component. Hilt_DashboardFragment casts the component to this
 * interface and calls injectFragment to set a DashboardFragment's injected members.
 */
package cz.fenvinia.app.dashboard.presentation.dashboard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DashboardFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DashboardFragment_GeneratedInjector {
  void injectFragment(DashboardFragment dashboardFragment);
}
