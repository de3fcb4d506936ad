/*
 * Holds the fully qualified ViewModel class name, kept as a string rather than a class literal,
 * that keys the BindsModule map entry.
 */
package cz.fenvinia.onboarding_presentation.notification;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class OnboardingEnabledNotificationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "cz.fenvinia.onboarding_presentation.notification.OnboardingEnabledNotificationViewModel";
}
