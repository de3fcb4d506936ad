/*
 * Holds the fully qualified name of SmsVerificationEntryViewModel as a plain string, used as the
 * class key for the binds-module map entry.
 */
package cz.fenvinia.onboarding_presentation.sms_entry;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SmsVerificationEntryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "cz.fenvinia.onboarding_presentation.sms_entry.SmsVerificationEntryViewModel";
}
