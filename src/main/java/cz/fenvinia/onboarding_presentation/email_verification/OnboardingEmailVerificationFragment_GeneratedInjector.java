/*
 * Fragment-component entry point that the base class's inject casts to, in order to inject
 * OnboardingEmailVerificationFragment.
 */
package cz.fenvinia.onboarding_presentation.email_verification;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = OnboardingEmailVerificationFragment.class)
public interface OnboardingEmailVerificationFragment_GeneratedInjector {
  /**
   * Injects the fragment's members from the fragment component it is called on.
   */
  void injectOnboardingEmailVerificationFragment(
      OnboardingEmailVerificationFragment onboardingEmailVerificationFragment);
}
