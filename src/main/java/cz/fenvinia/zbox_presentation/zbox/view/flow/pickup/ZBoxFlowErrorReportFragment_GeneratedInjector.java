/*
 * Entry point installed in FragmentComponent. Hilt_ZBoxFlowErrorReportFragment casts its component
 * to this type and calls inject once per fragment.
 */
package cz.fenvinia.zbox_presentation.zbox.view.flow.pickup;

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
  void inject(ZBoxFlowErrorReportFragment zBoxFlowErrorReportFragment);
}
