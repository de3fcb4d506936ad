/*
 * Entry point installed in the fragment component; Hilt_PackageSendSummaryFragment.inject casts
 * the component to it and calls it to fill the summary fragment's fields.
 */
package cz.fenvinia.app.packages.view.fragment.send;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PackageSendSummaryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PackageSendSummaryFragment_GeneratedInjector {
  void injectSummaryFragment(PackageSendSummaryFragment summaryFragment);
}
