/*
 * Stores the view model's fully qualified class name as a string, the form its binds-module map
 * key is compared by, so the class can stay unloaded.
 */
package cz.fenvinia.onboarding_presentation.send_verification_email;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class OnboardingSendVerificationEmailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "cz.fenvinia.onboarding_presentation.send_verification_email.OnboardingSendVerificationEmailViewModel";
}
