/*
 * Entry point installed in the fragment component. Hilt_SmsLoginFragment casts its component to
 * this type and calls injectSmsLoginFragment to fill its fields.
 */
package cz.fenvinia.app.user.view.fragment.onboarding;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SmsLoginFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface SmsLoginFragment_GeneratedInjector {
  void injectSmsLoginFragment(SmsLoginFragment smsLoginFragment);
}
