/*
 * Holds the view model's class name as the lazy key for BindsModule's map entry, matched by name.
 */
package cz.fenvinia.onboarding_presentation.welcome;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class OnboardingWelcomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "cz.fenvinia.onboarding_presentation.welcome.OnboardingWelcomeViewModel";
}
