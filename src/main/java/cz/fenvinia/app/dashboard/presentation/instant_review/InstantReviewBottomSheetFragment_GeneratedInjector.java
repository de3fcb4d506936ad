/*
 * Entry point installed in the fragment component; Hilt_InstantReviewBottomSheetFragment.inject()
 * casts generatedComponent() to this type and calls injectInstantReviewBottomSheetFragment to fill
 * the fragment's injected members.
 */
package cz.fenvinia.app.dashboard.presentation.instant_review;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InstantReviewBottomSheetFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface InstantReviewBottomSheetFragment_GeneratedInjector {
  void injectInstantReviewBottomSheetFragment(
      InstantReviewBottomSheetFragment instantReviewBottomSheetFragment);
}
