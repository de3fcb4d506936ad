/*
 * Holds the fully qualified name of OnboardingTelNumberViewModel as a plain string, used as the
 * class key for the key-module set entry.
 */
package cz.fenvinia.onboarding_presentation.tel_number;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class OnboardingTelNumberViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "cz.fenvinia.onboarding_presentation.tel_number.OnboardingTelNumberViewModel";
}
