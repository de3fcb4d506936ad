/*
 * Declares the entry point, installed in Hilt's fragment component, whose single method injects an
 * SMS verification entry fragment; Hilt_SmsVerificationEntryFragment casts its component to this
 * type.
 */
package cz.fenvinia.onboarding_presentation.sms_entry;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(topLevelClass = SmsVerificationEntryFragment.class)
public interface SmsVerificationEntryFragment_GeneratedInjector {
    void injectSmsVerificationEntryFragment(SmsVerificationEntryFragment smsVerificationEntryFragment);
}
