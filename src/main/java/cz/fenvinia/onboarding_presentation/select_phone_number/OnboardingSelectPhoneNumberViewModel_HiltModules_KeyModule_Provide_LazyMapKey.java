/*
 * Holds the view model's class name as a string for the key-set map entry, so it can be matched by
 * name without loading the class.
 */
package cz.fenvinia.onboarding_presentation.select_phone_number;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class OnboardingSelectPhoneNumberViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "cz.fenvinia.onboarding_presentation.select_phone_number.OnboardingSelectPhoneNumberViewModel";
}
