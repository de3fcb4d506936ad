/*
 * Holds the view model's class name as the lazy key for KeyModule's key-set entry, matched by
 * name.
 */
package cz.fenvinia.onboarding_presentation.terms;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class OnboardingTermsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "cz.fenvinia.onboarding_presentation.terms.OnboardingTermsViewModel";
}
