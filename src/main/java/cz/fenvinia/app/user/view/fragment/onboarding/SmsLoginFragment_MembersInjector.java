package cz.fenvinia.app.user.view.fragment.onboarding;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

@QualifierMetadata
@DaggerGenerated
public final class SmsLoginFragment_MembersInjector implements MembersInjector<SmsLoginFragment> {
  /**
   * Assigns straight to the field, so it must stay non-private; null is stored unchanged.
   */
  public static void injectPhoneNumberUtil(SmsLoginFragment instance,
      PhoneNumberUtil phoneNumberUtil) {
    instance.phoneNumberUtil = phoneNumberUtil;
  }
}
