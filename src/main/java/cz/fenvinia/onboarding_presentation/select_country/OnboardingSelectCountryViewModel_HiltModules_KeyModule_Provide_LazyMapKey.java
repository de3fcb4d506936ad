/*
 * Holds the fully qualified ViewModel class name, kept as a string rather than a class literal,
 * that keys the KeyModule key-set entry.
 */
package cz.fenvinia.onboarding_presentation.select_country;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class OnboardingSelectCountryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "cz.fenvinia.onboarding_presentation.select_country.OnboardingSelectCountryViewModel";
}
