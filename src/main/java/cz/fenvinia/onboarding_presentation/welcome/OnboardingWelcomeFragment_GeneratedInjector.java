/*
 * Entry point in the fragment component; inject casts the fragment's component to this interface
 * to fill OnboardingWelcomeFragment's fields.
 */
package cz.fenvinia.onboarding_presentation.welcome;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = OnboardingWelcomeFragment.class)
@GeneratedEntryPoint
public interface OnboardingWelcomeFragment_GeneratedInjector {
  void injectFragment(OnboardingWelcomeFragment fragment);
}
