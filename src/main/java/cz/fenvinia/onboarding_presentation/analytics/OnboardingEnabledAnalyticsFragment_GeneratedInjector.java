/*
 * Entry point in the fragment component; the base class's inject casts the component to this type
 * to inject OnboardingEnabledAnalyticsFragment.
 */
package cz.fenvinia.onboarding_presentation.analytics;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = OnboardingEnabledAnalyticsFragment.class)
public interface OnboardingEnabledAnalyticsFragment_GeneratedInjector {
  /**
   * Fills the injectable members of the given fragment from the fragment component.
   */
  void injectOnboardingEnabledAnalyticsFragment(
      OnboardingEnabledAnalyticsFragment onboardingEnabledAnalyticsFragment);
}
