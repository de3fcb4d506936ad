/*
 * Entry point installed in the fragment component. injectFragment sets the injected fields of a
 * ZBoxReportPackageProblemFragment, and Hilt_ZBoxReportPackageProblemFragment reaches it by
 * casting its component in inject.
 */
package cz.fenvinia.app.zbox.view.flow;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ZBoxReportPackageProblemFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ZBoxReportPackageProblemFragment_GeneratedInjector {
  void injectFragment(ZBoxReportPackageProblemFragment fragment);
}
