/*
 * Holds the class name that serves as the lazy map key for the binds entry.
 */
package cz.fenvinia.onboarding_presentation.email_verification;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class OnboardingEmailVerificationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "cz.fenvinia.onboarding_presentation.email_verification.OnboardingEmailVerificationViewModel";
}
