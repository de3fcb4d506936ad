/*
 * Entry point installed in the fragment component. Hilt_DashboardActionDialogFragment casts its
 * component to this type and calls the method once to fill the dialog fragment's injected fields.
 */
package cz.fenvinia.app.dashboard.view.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DashboardActionDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DashboardActionDialogFragment_GeneratedInjector {
  void injectDashboardActionDialogFragment(DashboardActionDialogFragment dashboardActionDialogFragment);
}
