/*
 * Entry point installed in FragmentComponent. Hilt_ZBoxDropOffReportFlowProblemFragment casts its
 * component to this type to inject the fragment's fields on first attach.
 */
package cz.fenvinia.zbox_presentation.zbox.view.flow.dropoff;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ZBoxDropOffReportFlowProblemFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ZBoxDropOffReportFlowProblemFragment_GeneratedInjector {
  void inject(ZBoxDropOffReportFlowProblemFragment zBoxDropOffReportFlowProblemFragment);
}
