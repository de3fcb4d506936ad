/*
 * Entry point installed in FragmentComponent. Hilt_ZBoxReportSentFragment.inject casts the
 * fragment's component to this type and calls injectReportSentFragment so that the fragment
 * receives its dependencies.
 */
package cz.fenvinia.zbox_presentation.zbox.view.flow;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ZBoxReportSentFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ZBoxReportSentFragment_GeneratedInjector {
  void injectReportSentFragment(ZBoxReportSentFragment zBoxReportSentFragment);
}
