/*
 * Stores the view model's class name as a string for its key-set map entry, so a lookup can match
 * by name without loading the class.
 */
package cz.fenvinia.onboarding_presentation.send_verification_email;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class OnboardingSendVerificationEmailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "cz.fenvinia.onboarding_presentation.send_verification_email.OnboardingSendVerificationEmailViewModel";
}
