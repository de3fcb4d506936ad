/*
 * Entry point in the fragment component; casting the component to this interface and calling
 * injectFragment fills the fragment's injected fields, as
 * Hilt_OnboardingEnabledNotificationFragment.inject does.
 */
package cz.fenvinia.onboarding_presentation.notification;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OnboardingEnabledNotificationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OnboardingEnabledNotificationFragment_GeneratedInjector {
  void injectFragment(OnboardingEnabledNotificationFragment fragment);
}
