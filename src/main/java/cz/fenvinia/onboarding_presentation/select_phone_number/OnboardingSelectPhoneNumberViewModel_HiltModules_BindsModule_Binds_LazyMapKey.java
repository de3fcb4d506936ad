/*
 * Holds the view model's fully qualified class name as a string, the form the binds-module map key
 * is matched by, so the class need not be loaded.
 */
package cz.fenvinia.onboarding_presentation.select_phone_number;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class OnboardingSelectPhoneNumberViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "cz.fenvinia.onboarding_presentation.select_phone_number.OnboardingSelectPhoneNumberViewModel";
}
