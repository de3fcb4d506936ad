/*
 * Hilt entry point installed in the fragment component; the component implements it so the base
 * class can inject the fragment's fields.
 */
package cz.fenvinia.onboarding_presentation.select_phone_number;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = OnboardingSelectPhoneNumberFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface OnboardingSelectPhoneNumberFragment_GeneratedInjector {
    /**
     * Reached from inject in the base class, at most once per fragment instance.
     */
    void injectOnboardingSelectPhoneNumberFragment(OnboardingSelectPhoneNumberFragment fragment);
}
