/*
 * Entry point in the fragment component. Its injectFragment fills the injected fields of a
 * ZBoxFlowErrorReportFragment, and Hilt_ZBoxFlowErrorReportFragment casts the component to this
 * type and calls it from inject.
 */
package cz.fenvinia.app.zbox.view.flow;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ZBoxFlowErrorReportFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ZBoxFlowErrorReportFragment_GeneratedInjector {
  void injectFragment(ZBoxFlowErrorReportFragment fragment);
}
