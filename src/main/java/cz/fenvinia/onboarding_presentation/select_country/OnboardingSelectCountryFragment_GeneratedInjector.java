/*
 * Entry point in the fragment component; casting the component to this interface and calling
 * injectFragment fills the fragment's injected fields, as
 * Hilt_OnboardingSelectCountryFragment.inject does.
 */
package cz.fenvinia.onboarding_presentation.select_country;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OnboardingSelectCountryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OnboardingSelectCountryFragment_GeneratedInjector {
  void injectFragment(OnboardingSelectCountryFragment fragment);
}
