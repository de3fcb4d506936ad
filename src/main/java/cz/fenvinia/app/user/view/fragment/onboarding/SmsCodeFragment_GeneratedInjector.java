/*
 * Entry point installed in the fragment component. Hilt_SmsCodeFragment casts its component to
 * this type and calls injectSmsCodeFragment to fill its fields.
 */
package cz.fenvinia.app.user.view.fragment.onboarding;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SmsCodeFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface SmsCodeFragment_GeneratedInjector {
  void injectSmsCodeFragment(SmsCodeFragment smsCodeFragment);
}
