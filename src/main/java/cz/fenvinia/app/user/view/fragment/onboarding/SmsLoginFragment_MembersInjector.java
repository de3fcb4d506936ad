/*
 * Sets the phoneNumberUtil field of a SmsLoginFragment from the PhoneNumberUtil provider given at
 * construction. injectMembers fetches one instance per call and hands it to the static setter.
 */
package cz.fenvinia.app.user.view.fragment.onboarding;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

@QualifierMetadata
@DaggerGenerated
public final class SmsLoginFragment_MembersInjector implements MembersInjector<SmsLoginFragment> {
  /**
   * Asked for a value on every injectMembers call, so each injection gets what the provider
   * returns then.
   */
  private final Provider<PhoneNumberUtil> phoneNumberUtilProvider;

  public SmsLoginFragment_MembersInjector(Provider<PhoneNumberUtil> phoneNumberUtilProvider) {
    this.phoneNumberUtilProvider = phoneNumberUtilProvider;
  }

  public static MembersInjector<SmsLoginFragment> create(Provider<PhoneNumberUtil> phoneNumberUtilProvider) {
    return new SmsLoginFragment_MembersInjector(phoneNumberUtilProvider);
  }

  @Override
  public void injectMembers(SmsLoginFragment instance) {
    injectPhoneNumberUtil(instance, phoneNumberUtilProvider.get());
  }

  /**
   * This is static so the field can be written with a ready instance and no provider. A null
   * argument is stored as is.
   */
  public static void injectPhoneNumberUtil(SmsLoginFragment instance,
      PhoneNumberUtil phoneNumberUtil) {
    instance.phoneNumberUtil = phoneNumberUtil;
  }
}
