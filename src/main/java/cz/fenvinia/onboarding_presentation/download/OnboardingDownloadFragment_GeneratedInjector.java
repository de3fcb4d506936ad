/*
 * Declares the entry point installed in the FragmentComponent through which
 * Hilt_OnboardingDownloadFragment injects its members. inject() casts the component to this
 * interface and calls injectFragment.
 */
package cz.fenvinia.onboarding_presentation.download;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OnboardingDownloadFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OnboardingDownloadFragment_GeneratedInjector {
  /**
   * Receives the fragment itself, cast to OnboardingDownloadFragment, and is called once per
   * fragment because of the injected flag.
   */
  void injectFragment(OnboardingDownloadFragment onboardingDownloadFragment);
}
