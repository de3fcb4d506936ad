/*
 * Entry point installed in FragmentComponent. Hilt_ZBoxReportPackageProblemFragment.inject casts
 * the result of generatedComponent() to this interface and calls
 * injectReportPackageProblemFragment to fill the fragment's injected members.
 */
package cz.fenvinia.zbox_presentation.zbox.view.flow;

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
  void injectReportPackageProblemFragment(ZBoxReportPackageProblemFragment zBoxReportPackageProblemFragment);
}
